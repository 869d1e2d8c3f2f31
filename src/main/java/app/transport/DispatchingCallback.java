/*
 * Bundles many unrelated callback interfaces into one class whose instances each carry a target
 * object and a kind code. Every interface method casts the target to the type it needs, so a
 * caller must pair each kind with a matching target or the cast throws ClassCastException. Methods
 * with several behaviours (runOnController, execute, runOnSession) switch on kind, while
 * single-purpose methods ignore it. The heaviest paths update a media controller's state on
 * session events, run SQLite maintenance transactions for an event store, and post a gzipped JSON
 * batch to a backend, mapping the outcome to a BackendResponse.
 */
package app.transport;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;

import builders.MetricsBuilder;
import builders.UploadRequest;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.offline.Downloader;
import cache.CacheTask;

import androidx.core.os.CancellationSignal;

import codec.CodecInfo;
import codec.ScoreFunction;

import collect.FrozenList;
import collect.FrozenListBuilder;
import collect.FrozenListImpl;

import com.branelia.tempo.service.MediaService;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.encoders.EncodingException;

import compat.InputContentInfoImpl;

import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.extractor.FlacStreamMetadata;

import encoding.DataEncoder;

import extractor.CaptionUtil;
import extractor.PositionMapper;

import kotlin.jvm.functions.Function1;

import input.ContentInfoWrapper;

import json.JsonEncoderConfig;
import json.JsonEncoderContext;

import media.MediaEntry;

import menu.ItemSelectedListener;

import model.LogResponse;

import navigation.NavigationController;

import persistence.EventStore;

import platform.PlatformContentBuilder;

import queries.QueryFunction;

import render.RendererConfig;
import render.RendererHolder;

import androidx.media3.container.ReorderingBufferQueue;

import scheduling.RescheduleTask;
import scheduling.UploadTask;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import selection.TrackCandidate;
import selection.TrackInfoFactory;

import androidx.media3.session.CommandButton;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;
import androidx.media3.session.SessionResult;

import session.ConnectionInfo;
import session.ControllerFacade;
import session.ControllerImpl;
import session.ControllerJob;
import session.ControllerListener;
import session.PlaybackPosition;
import session.PlayerJob;
import session.PositionMatcher;
import app.tempo.core.MediaBrowserCallback;
import session.RemoteSessionJob;
import session.SessionImpl;
import session.SessionJob;
import session.SessionRequest;
import session.SessionStub;
import session.TaskAdapter;
import session.TokenInfo;
import app.tempo.core.PlayerWrapper;

import support.CompletedFuture;
import support.MenuNavigation;

import com.google.android.gms.tasks.OnSuccessListener;

import text.CaptionParser;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Consumer;

import view.ContentBuilder;
import androidx.core.view.ContentInfoCompat;
import view.LegacyContentBuilder;
import androidx.core.view.ViewCompat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DispatchingCallback implements
		ControllerJob,
		RemoteSessionJob,
		SessionJob,
		Consumer,
		PlayerJob,
		ScoreFunction,
		CacheWriter.ProgressListener,
		ItemSelectedListener,
		SynchronizationGuard.CriticalSection,
		TrackInfoFactory,
		PositionMapper,
		OnSuccessListener,
		CancellationSignal.OnCancelListener,
		ReorderingBufferQueue.OutputConsumer {
	// Selects which behaviour the shared callback methods run for this instance.
	public final int kind;
	/**
	 * Holds the object each callback acts on; its runtime type depends on which interface method
	 * is invoked and, for switching methods, on kind.
	 */
	public final Object target;

	/**
	 * The int argument is ignored, and kind is always 2, the session-activity branch of
	 * runOnController, with the PendingIntent as target.
	 */
	public DispatchingCallback(int i, PendingIntent sessionActivity) {
		this.kind = 2;
		this.target = sessionActivity;
	}

	/**
	 * Requires a NavigationController target; the result is whatever MenuNavigation.navigate
	 * reports for the item.
	 */
	@Override
	public boolean onItemSelected(MenuItem item) {
		NavigationController navController = (NavigationController) this.target;
		return MenuNavigation.navigate(item, navController);
	}

	/**
	 * Expects obj to be a PlayerWrapper and the target a Surface, and attaches that surface to the
	 * player as its video output.
	 */
	@Override
	public void accept(Object obj) {
		((PlayerWrapper) obj).setVideoSurface((Surface) this.target);
	}

	/**
	 * Builds one TrackCandidate per track in the group, pairing track i with supports[i], so
	 * supports needs at least group.length entries. For example, a group of 3 tracks yields
	 * candidates for indices 0, 1 and 2, all sharing the target's selector parameters.
	 */
	@Override
	public FrozenListImpl create(int rendererIndex, TrackGroup group, int[] supports) {
		FrozenListBuilder builder = FrozenList.builder();
		for (int i = 0; i < group.length; i++) {
			int support = supports[i];
			DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.target;
			builder.add(new TrackCandidate(rendererIndex, group, i, parameters, support));
		}
		return builder.build();
	}

	/**
	 * Forwards the success value unchanged to the target Function1.
	 */
	@Override
	public void onSuccess(Object obj) {
		int state = MediaService.instanceState;
		((Function1) this.target).invoke(obj);
	}

	@Override
	public void runOnController(ControllerImpl controller) {
		switch (kind) {
			case 1:
				// Applies a position update only on a connected controller with no pending
				// updates, so a queued local change is not overwritten.
				if (controller.isConnected() && controller.pendingUpdates.isEmpty()) {
					PlaybackPosition current = controller.playerInfo.position;
					long currentTime = current.eventTimeMs;
					PlaybackPosition update = (PlaybackPosition) this.target;
					// The update must be strictly newer and match the current position; with a
					// current event time of 1000 ms, an update stamped 1200 ms replaces it, while
					// one stamped 900 ms or 1000 ms is ignored.
					if (currentTime < update.eventTimeMs && PositionMatcher.matches(update, current)) {
						controller.playerInfo = controller.playerInfo.withPosition(update);
					}
				}
				return;
			case 2:
				// Objects.equals compares safely when either activity is null; the field is
				// replaced only when it differs, then the call must be on the application
				// handler's looper or checkState throws IllegalStateException.
				if (controller.isConnected()) {
					PendingIntent current = controller.sessionActivity;
					PendingIntent sessionActivity = (PendingIntent) this.target;
					if (!Objects.equals(current, sessionActivity)) {
						controller.sessionActivity = sessionActivity;
						ControllerFacade facade = controller.getFacade();
						Assertions.checkState(Looper.myLooper() == facade.applicationHandler.getLooper());
					}
				}
				return;
			case 3:
				if (controller.isConnected()) {
					FrozenListImpl oldButtons = controller.mediaButtons;
					FrozenListImpl oldResolved = controller.resolvedButtons;
					// Extras are stored first because both buildButtons and resolveButtons read
					// them, and resolveButtons also needs the freshly built mediaButtons, so this
					// order must be kept.
					controller.sessionExtras = (Bundle) this.target;
					controller.mediaButtons = ControllerImpl.buildButtons(controller.buttonPreferences, controller.customLayout, controller.sessionCommands, controller.playerCommands, controller.sessionExtras);
					controller.resolvedButtons = ControllerImpl.resolveButtons(controller.mediaButtons, controller.customLayout, controller.sessionExtras, controller.sessionCommands, controller.playerCommands);
					boolean buttonsUnchanged = controller.mediaButtons.equals(oldButtons);
					controller.resolvedButtons.equals(oldResolved);
					ControllerFacade facade = controller.getFacade();
					Assertions.checkState(Looper.myLooper() == facade.applicationHandler.getLooper());
					ControllerListener listener = facade.listener;
					// The listener hears onLayoutChanged only when the rebuilt media buttons
					// differ from the previous list.
					if (!buttonsUnchanged) {
						listener.onLayoutChanged();
					}
				}
				return;
			default:
				// Handles a connection result, which is accepted only while no session interface
				// is set; a repeat result drops to the warning below and releases the controller.
				ConnectionInfo connection = (ConnectionInfo) this.target;
				if (controller.sessionInterface == null) {
					controller.sessionInterface = connection.sessionInterface;
					controller.sessionActivity = connection.sessionActivity;
					controller.sessionCommands = connection.sessionCommands;
					controller.sessionPlayerCommands = connection.sessionPlayerCommands;
					controller.availablePlayerCommands = connection.availablePlayerCommands;
					// The usable player commands are the intersection of what the session allows
					// and what is available, and they must be set before the buttons are built
					// from them.
					Player.Commands playerCommands = ControllerImpl.intersect(controller.sessionPlayerCommands, controller.availablePlayerCommands);
					controller.playerCommands = playerCommands;
					FrozenList customLayout = connection.customLayout;
					controller.customLayout = customLayout;
					FrozenList buttonPreferences = connection.buttonPreferences;
					controller.buttonPreferences = buttonPreferences;
					SessionCommands sessionCommands = controller.sessionCommands;
					Bundle sessionExtras = connection.sessionExtras;
					controller.mediaButtons = ControllerImpl.buildButtons(buttonPreferences, customLayout, sessionCommands, playerCommands, sessionExtras);
					controller.resolvedButtons = ControllerImpl.resolveButtons(controller.mediaButtons, controller.customLayout, sessionExtras, controller.sessionCommands, controller.playerCommands);
					ImmutableMap.Builder buttonMap = new ImmutableMap.Builder();
					// Gathers only buttons whose session command has commandCode 0, keyed by their
					// customAction string.
					for (int i = 0; i < connection.buttons.size(); i++) {
						CommandButton button = (CommandButton) connection.buttons.get(i);
						SessionCommand command = button.sessionCommand;
						if (command != null && command.commandCode == 0) {
							buttonMap.put(command.customAction, button);
						}
					}
					buttonMap.build();
					controller.playerInfo = connection.playerInfo;
					TokenInfo token = controller.token;
					MediaSession.Token connectionToken = connection.platformToken;
					// Prefers the platform token sent with the connection and falls back to the
					// one held by the controller's token; with neither, no platform
					// MediaController is created.
					MediaSession.Token platformToken = connectionToken == null ? token.impl.getPlatformToken() : connectionToken;
					if (platformToken != null) {
						Context context = controller.context;
						controller.platformController = new MediaController(context, platformToken);
					}
					// Links the controller's death recipient to the session binder; if that throws
					// RemoteException, the controller is released and onConnected is never called.
					try {
						connection.sessionInterface.asBinder().linkToDeath(controller.deathRecipient, 0);
					} catch (RemoteException e) {
						controller.getFacade().release();
						return;
					}
					int uid = token.impl.getUid();
					String packageName = token.impl.getPackageName();
					IMediaSession sessionInterface = connection.sessionInterface;
					// The connected token keeps uid and package name from the original token but
					// takes versions, interface and extras from the connection.
					controller.connectedToken = new TokenInfo(uid, connection.libraryVersion, connection.interfaceVersion, packageName, sessionInterface, connection.tokenExtras, platformToken);
					controller.sessionExtras = sessionExtras;
					// onConnected runs last, after every field above is assigned, so listeners see
					// complete state.
					controller.getFacade().onConnected();
					return;
				}
				androidx.media3.common.util.Log.w("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
				controller.getFacade().release();
				return;
		}
	}

	@Override
	public void runWithPlayer(PlayerWrapper player, androidx.media3.session.MediaSession.ControllerInfo controller) {
		((Consumer) this.target).accept(player);
	}

	@Override
	public Object execute() {
		Object obj = this.target;
		switch (kind) {
			// Reads every dropped-event row inside a transaction; TaskAdapter folds the cursor
			// rows into ClientMetrics using the builder and map prepared above.
			case 18: {
				EventStore store = (EventStore) (ClientHealthMetricsStore) obj;
				MetricsBuilder builder = new MetricsBuilder(4, false);
				builder.window = null;
				builder.sourceMetrics = new ArrayList<>();
				builder.storageMetrics = null;
				builder.appNamespace = "";
				HashMap map = new HashMap<>();
				SQLiteDatabase database = store.getDatabase();
				database.beginTransaction();
				ClientMetrics metrics;
				try {
					metrics = (ClientMetrics) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TaskAdapter(store, map, builder, 8));
					database.setTransactionSuccessful();
				} finally {
					// endTransaction in finally commits only when setTransactionSuccessful was
					// reached; otherwise the transaction rolls back and the exception propagates.
					database.endTransaction();
				}
				return metrics;
			}
			case 19: {
				EventStore store = (EventStore) (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) obj;
				// Events older than the configured age are expired; with now at 10,000,000 ms and
				// cleanUpAgeMs at 7,000,000, the cutoff is 3,000,000 and every event stamped below
				// it counts.
				long cutoff = store.clock.now() - store.config.cleanUpAgeMs;
				SQLiteDatabase database = store.getDatabase();
				database.beginTransaction();
				int deleted;
				try {
					String[] args = {String.valueOf(cutoff)};
					Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
					try {
						// Counts per transport are recorded as MESSAGE_TOO_OLD drops before the
						// delete, since after deletion those rows can no longer be counted; both
						// statements share the same cutoff argument.
						while (cursor.moveToNext()) {
							int count = cursor.getInt(0);
							String transportName = cursor.getString(1);
							store.recordDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
						}
					} finally {
						cursor.close();
					}
					deleted = database.delete("events", "timestamp_ms < ?", args);
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
				// Returns the number of deleted event rows, which matches the sum of the recorded
				// counts when both run in the same transaction.
				return deleted;
			}
			// Clears the dropped-event counters and stamps the last metrics upload time in one
			// transaction, so either both changes persist or neither does.
			case 20: {
				EventStore store = (EventStore) ((UploadTask) obj).eventStore;
				SQLiteDatabase database = store.getDatabase();
				database.beginTransaction();
				try {
					database.compileStatement("DELETE FROM log_event_dropped").execute();
					database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
				return null;
			}
			default: {
				// Reschedules every TransportContext returned by the query run in a store
				// transaction, one scheduler call per context.
				RescheduleTask task = (RescheduleTask) obj;
				for (TransportContext context : (Iterable<TransportContext>) ((EventStore) task.eventStore).inTransaction(new QueryFunction(1))) {
					task.scheduler.schedule(context, 1, false);
				}
				return null;
			}
		}
	}

	@Override
	public Object runOnSession(SessionImpl session, androidx.media3.session.MediaSession.ControllerInfo controller, int sequence) {
		Object obj = this.target;
		switch (kind) {
			// Kinds 6 and 8 delegate directly to the session with a String or SessionRequest
			// target; kind 9 wraps a player job.
			case 6:
				return session.handleText(controller, (String) obj);
			case 8:
				return session.handleRequest(controller, (SessionRequest) obj);
			case 9: {
				CompletedFuture done = CompletedFuture.VOID;
				// The player job runs and a success result is sent for this sequence only while
				// the session is not released; the same completed future is returned either way.
				if (!session.isReleased()) {
					PlayerWrapper player = session.player;
					((PlayerJob) obj).runWithPlayer(player, controller);
					SessionStub.sendResult(session, controller, sequence, new SessionResult(SessionResult.RESULT_SUCCESS));
				}
				return CompletedFuture.VOID;
			}
			default: {
				// The controller is resolved through the session before the MediaEntry target is
				// passed to the session callback with the session owner.
				androidx.media3.session.MediaSession.ControllerInfo resolved = session.resolveController(controller);
				MediaEntry entry = (MediaEntry) obj;
				return session.callback.handleEntry(session.owner, resolved, entry);
			}
		}
	}

	@Override
	public void onCancel() {
		// Cancels the target operation when the signal fires.
		androidx.fragment.app.SpecialEffectsOperation owner = (androidx.fragment.app.SpecialEffectsOperation) this.target;
		owner.cancel();
	}

	@Override
	public void runRemote(MediaBrowserCallback session, int sequence) throws RemoteException {
		// Sends the target list to the browser callback under the caller's sequence number.
		FrozenList list = (FrozenList) this.target;
		session.sendItems(sequence, list);
	}

	@Override
	public int score(Object obj) {
		// Returns 1 only when the codec's MIME type equals the format's sample MIME type or its
		// alternative codec MIME type, and the codec both supports the format and is compatible
		// with it; any failure gives 0. The || chain stops early, so a MIME mismatch skips both
		// capability checks.
		CodecInfo codec = (CodecInfo) obj;
		Format format = (Format) this.target;
		String sampleMimeType = format.sampleMimeType;
		String codecMimeType = codec.mimeType;
		boolean mimeMatches = codecMimeType.equals(sampleMimeType) || codecMimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format));
		return !mimeMatches || !codec.isFormatSupported(format, false) || !codec.isCompatible(format) ? 0 : 1;
	}

	@Override
	public void onProgress(long seekBack, long duration, long positionMs) {
		// Does nothing without a listener. A seekBack of -1 or 0 reports -1 as the percentage
		// instead of dividing by zero; otherwise duration 250 and seekBack 1000 give 25.0.
		CacheTask task = (CacheTask) this.target;
		Downloader.ProgressListener listener = task.listener;
		if (listener != null) {
			float percentage = (seekBack == -1 || seekBack == 0) ? -1.0f : androidx.media3.common.util.Util.percentFloat(duration, seekBack);
			listener.onProgress(seekBack, duration, percentage);
		}
	}

	@Override
	public void consume(long timeUs, ParsableByteArray buffer) {
		// Passes the sample time and buffer to CaptionUtil, which writes to the parser's outputs.
		CaptionParser parser = (CaptionParser) this.target;
		CaptionUtil.consume(timeUs, buffer, parser.outputs);
	}

	/**
	 * Posts the target backend's gzipped JSON batch and turns the outcome into a BackendResponse;
	 * a failure to connect or encode becomes a synthetic 500 or 400 response instead of an
	 * exception.
	 */
	public BackendResponse send(UploadRequest request) throws IOException {
		TransportBackend backend = (TransportBackend) this.target;
		URL url = (URL) request.url;
		Logging.d("CctTransportBackend", "Making request to: %s", url);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setConnectTimeout(30000);
		connection.setReadTimeout(backend.readTimeoutMs);
		connection.setDoOutput(true);
		// Redirects are not followed automatically, so a 301, 302 or 307 reaches the caller with
		// its Location in redirectUrl.
		connection.setInstanceFollowRedirects(false);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("User-Agent", "datatransport/3.1.3 android/");
		connection.setRequestProperty("Content-Encoding", "gzip");
		connection.setRequestProperty("Content-Type", "application/json");
		connection.setRequestProperty("Accept-Encoding", "gzip");
		String apiKey = (String) request.apiKey;
		// The API key header is sent only when the request carries one.
		if (apiKey != null) {
			connection.setRequestProperty("X-Goog-Api-Key", apiKey);
		}
		// Resources close in reverse order, so the gzip stream closes first and writes its trailer
		// before the connection's output stream closes.
		try (OutputStream outputStream = connection.getOutputStream();
				OutputStream stream = new GZIPOutputStream(outputStream)) {
			DataEncoder encoder = backend.encoder;
			BatchedLogRequest body = (BatchedLogRequest) request.body;
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
			JsonEncoderConfig config = (JsonEncoderConfig) encoder.config;
			JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
			context.add(body);
			context.close();
			// Flushes the buffered writer so all JSON reaches the gzip stream before it closes.
			context.writer.flush();
		} catch (ConnectException | UnknownHostException e) {
			Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
			return new BackendResponse(500, null, 0L);
		} catch (EncodingException | IOException e) {
			Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
			return new BackendResponse(400, null, 0L);
		}
		int responseCode = connection.getResponseCode();
		String status = "Status Code: " + responseCode;
		Log.i("TransportRuntime.".concat("CctTransportBackend"), status);
		String contentType = "Content-Type: " + connection.getHeaderField("Content-Type");
		Log.i("TransportRuntime.".concat("CctTransportBackend"), contentType);
		String contentEncoding = "Content-Encoding: " + connection.getHeaderField("Content-Encoding");
		Log.i("TransportRuntime.".concat("CctTransportBackend"), contentEncoding);
		if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
			String location = connection.getHeaderField("Location");
			return new BackendResponse(responseCode, new URL(location), 0L);
		}
		// Any other non-200 status returns with parsedValue 0, which marks the value as unset.
		if (responseCode != 200) {
			return new BackendResponse(responseCode, null, 0L);
		}
		// The body is decompressed only when the response declares gzip content encoding;
		// otherwise the raw stream is read.
		try (InputStream inputStream = connection.getInputStream();
				InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
			// The value parsed from the response body is returned alongside the 200 status.
			long parsedValue = LogResponse.parse(new BufferedReader(new InputStreamReader(stream))).value;
			return new BackendResponse(responseCode, null, parsedValue);
		}
	}

	/**
	 * Hands IME-committed content to the target view; returns true only when the view consumes all
	 * of it.
	 */
	public boolean commitContent(ContentInfoWrapper content, int flags, Bundle extras) {
		int sdk = Build.VERSION.SDK_INT;
		boolean handled = false;
		// On API 25 and later, when the lowest flag bit is set, permission is requested first and
		// a failure returns false without delivering anything.
		if (sdk >= 25 && (flags & 1) != 0) {
			try {
				((InputContentInfoImpl) content.impl).requestPermission();
			} catch (Exception e) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
				return handled;
			}
			Parcelable parcelable = (Parcelable) ((InputContentInfoImpl) content.impl).unwrap();
			// Works on a copy of the caller's extras, or on a new Bundle, so the caller's Bundle
			// is never modified.
			if (extras == null) {
				extras = new Bundle();
			} else {
				extras = new Bundle(extras);
			}
			extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
		}
		InputContentInfoImpl info = (InputContentInfoImpl) content.impl;
		// The clip holds a single item built from the content URI, labelled with the content's
		// description.
		ClipData data = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
		ContentBuilder builder;
		// API 31 and later use the platform builder; older versions fill the legacy builder's
		// fields directly, with the same source value 2 in both.
		if (sdk >= 31) {
			builder = new PlatformContentBuilder(data, 2);
		} else {
			LegacyContentBuilder legacy = new LegacyContentBuilder();
			builder = legacy;
			legacy.clip = data;
			legacy.source = 2;
		}
		builder.setLinkUri(info.getLinkUri());
		builder.setExtras(extras);
		ContentInfoCompat payload = builder.build();
		// Reports handled only when performReceiveContent returns null, meaning no part of the payload is
		// left over.
		if (ViewCompat.performReceiveContent((View) this.target, payload) == null) {
			handled = true;
		}
		return handled;
	}

	@Override
	public long timeUsToTargetTime(long timeUs) {
		FlacStreamMetadata info = (FlacStreamMetadata) this.target;
		// Multiplying before dividing keeps precision. 500,000 µs at 44,100 Hz gives frame 22,050,
		// and the result is clamped to 0 through totalSamples - 1.
		return androidx.media3.common.util.Util.constrainValue((timeUs * info.sampleRate) / 1000000L, 0L, info.totalSamples - 1L);
	}

	/**
	 * The config argument is ignored; kind is always 13, with the holder as target.
	 */
	public DispatchingCallback(RendererHolder holder, RendererConfig config) {
		this.kind = 13;
		this.target = holder;
	}

	/**
	 * General constructor: the caller chooses kind and must supply a target of the type that
	 * kind's branch casts to.
	 */
	public DispatchingCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
