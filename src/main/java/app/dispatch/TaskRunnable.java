/*
 * A single Runnable carries an int kind, a target object and a payload object, and run switches on
 * kind to perform one of many small deferred actions. These include acquiring playback, refreshing
 * a playlist tracker, connecting or removing session controllers, and registering compat
 * controller callbacks. Others forward future results to sinks or receivers, answer paged browse
 * requests, deliver listener events, swap a video surface, and cache playlists in the local
 * database. The creator picks the kind, and run casts target and payload to the types that branch
 * expects, so a mismatched pair only fails with ClassCastException when run executes.
 */
package app.dispatch;

import base.Converters;

import stream.Group;
import stream.PlaylistSource;
import stream.ScopeHolder;

import tracker.PlaylistBundle;

import androidx.media3.session.IMediaController;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;

import session.AdapterAction;
import session.BrowseRequest;
import session.BrowserSession;
import session.BrowserStub;
import session.Bundles;
import session.CommandEvent;
import session.ConnectAction;
import session.ControllerAdapter;
import session.ControllerCallback;
import media.ControllerId;
import session.ControllerInfo;
import session.LegacyConnector;
import session.PendingItem;
import session.PendingItemHandler;
import session.ResultCallback;
import session.ResultForwarder;
import session.ServiceStub;
import session.SessionHost;

import compat.ActionResultSink;
import media.CallbackRegistry;
import compat.ControllerImpl;
import compat.ExtraSession;
import compat.LegacyCallback;
import media.MediaSessionWrapper;
import compat.PlatformCallback;
import compat.ResultSink;

import player.Dispatcher;

import event.QueuedEvent;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.Surface;

import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.viewmodel.PlaylistViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;

import app.tasks.BaseFuture;
import app.tasks.DirectExecutor;
import app.tasks.CancelledState;
import app.tasks.ResultFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import media.MediaEvent;
import androidx.media3.common.Format;

import androidx.media3.common.util.Assertions;
import util.CommonUtil;
import util.Util;
import androidx.media3.common.util.Consumer;

import app.database.insert.ConnectionDispatcher;
import app.database.insert.EntityInsertAdapter;
import data.ListenerBox;
import app.database.insert.SessionMediaRepository;

import androidx.core.content.res.ResourcesCompat;

import text.CueRenderer;
import text.CueUpdate;

import listener.ListenerWrapper;
import listener.PlayerListener;

import kotlin.jvm.internal.Intrinsics;

import work.CacheLock;

import video.SurfaceTextureHolder;

import playback.SurfaceListener;

import repository.QueueOperations;

/**
 * All three fields are final and set once in a constructor; nothing is checked until run casts
 * them.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 28 each have their own case; any other value, negatives included, falls to the
     * default branch that inserts playlists into the database.
     */
    public final int kind;
    /**
     * Usually the object the chosen branch acts on; its required type depends entirely on kind.
     */
    public final Object target;
    /**
     * Usually the argument handed to the target; some branches pass it on without a cast (kind 19)
     * or only null-check it (kind 28).
     */
    public final Object payload;

    /**
     * The parameters come in the order target, payload, kind, and kind is not range-checked here.
     */
    public TaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 10, whose branch runs the runnable; the controller argument is not stored and
     * plays no part in run.
     */
    public TaskRunnable(SessionHost session, ControllerInfo controller, Runnable runnable) {
        this.kind = 10;
        this.target = session;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlaybackTask task = (PlaybackTask) this.target;
                PlaybackEngine engine = task.engine;
                // Acquisition happens only when the engine state is non-zero and the task is not
                // released; otherwise the task is dropped without being queued.
                if (engine.state != 0 && !task.released) {
                    Looper looper = engine.looper;
                    // getClass here only forces a NullPointerException if the engine has no
                    // looper, before acquire is reached.
                    looper.getClass();
                    // The future is stored on the task before the task joins engine.pending, so
                    // every entry added here already holds its future.
                    task.future = engine.acquire(looper, task.mode, (Format) this.payload, false);
                    engine.pending.add(task);
                }
                break;

            case 1:
                // Refreshes, with true, the PlaylistBundle the source's tracker holds under the
                // holder's key; a missing entry yields null and a NullPointerException on refresh.
                Converters converters = ((Group) this.target).owner;
                ScopeHolder holder = (ScopeHolder) this.payload;
                ((PlaylistBundle) ((PlaylistSource) converters.source).tracker.bundles.get(holder.key)).refresh(true);
                break;

            case 2:
                ((Consumer) this.target).accept((CommandEvent) this.payload);
                break;

            case 3:
                ControllerAdapter adapter = (ControllerAdapter) this.target;
                ControllerId conn = (ControllerId) this.payload;
                // The new connection becomes current before any attach, and attach happens only
                // while the adapter is active, but submit runs in both cases.
                adapter.current = conn;
                if (adapter.active) {
                    adapter.attach(conn);
                }
                adapter.submit(new ConnectAction(adapter, conn, 1), new AdapterAction(adapter, 0));
                break;

            case 4:
                LegacyConnector connector = (LegacyConnector) this.target;
                MediaSessionWrapper wrapper = (MediaSessionWrapper) this.payload;
                // A fresh registry replaces the connector's one before the callback is checked, so
                // it is replaced even when the callback turns out to be registered already.
                CallbackRegistry registry = new CallbackRegistry(connector.context, wrapper);
                connector.registry = registry;
                ControllerCallback callback = connector.callback;
                Handler handler = connector.host().handler;
                // add returns false for a callback already in the set; that case only logs a
                // warning and skips every registration step below.
                if (!((Set) registry.callbacks).add(callback)) {
                    Log.w("MediaControllerCompat", "the callback has already been registered");
                } else {
                    // Without a host handler a new Handler is made, which binds to the calling
                    // thread's Looper and throws if that thread has none.
                    if (handler == null) {
                        handler = new Handler();
                    }
                    callback.setHandler(handler);

                    ControllerImpl impl = (ControllerImpl) registry.impl;
                    MediaController controller = impl.controller;
                    PlatformCallback platformCallback = callback.platformCallback;
                    platformCallback.getClass();
                    // The platform callback is registered on the framework MediaController with
                    // the same handler the compat callback was given.
                    controller.registerCallback(platformCallback, handler);

                    // Under impl.lock the extra session binder decides the path: present means
                    // remote registration through a LegacyCallback stub, absent means the callback
                    // waits in pendingCallbacks with no stub.
                    synchronized (impl.lock) {
                        ExtraSession extraSession = impl.extraBinder.get();
                        if (extraSession != null) {
                            LegacyCallback legacyCallback = new LegacyCallback(callback);
                            impl.callbackMap.put(callback, legacyCallback);
                            callback.stub = legacyCallback;
                            try {
                                extraSession.registerCallbackListener(legacyCallback);
                                // Message 13 is posted only if remote registration returned
                                // normally; on a RemoteException or SecurityException the mapping
                                // and stub stay set and only an error is logged.
                                callback.postMessage(13, null, null);
                            } catch (RemoteException |
                                     SecurityException e) {
                                Log.e("MediaControllerCompat", "Dead object in registerCallback.", e);
                            }
                        } else {
                            callback.stub = null;
                            impl.pendingCallbacks.add(callback);
                        }
                    }
                }
                break;

            case 5:
                PendingItem item = (PendingItem) this.target;
                // The handler is skipped once the item is done, so a finished item is never
                // handled again.
                if (!item.done) {
                    ((PendingItemHandler) this.payload).handle(item);
                }
                break;

            case 6:
                Future actionFuture = (ListenableFuture) this.target;
                ResultSink actionSink = (ActionResultSink) this.payload;
                try {
                    // get blocks until the future completes, and a null result makes checkNotNull
                    // throw, which no catch below handles.
                    SessionResult actionResult = (SessionResult) actionFuture.get();
                    Assertions.checkNotNull(actionResult, "SessionResult must not be null");
                    actionSink.sendResult(actionResult.extras);
                } catch (CancellationException e) {
                    androidx.media3.common.util.Log.w("MLSLegacyStub", "Custom action failed", e);
                    // Each of the three failure kinds is logged and answered with sendError, so
                    // the sink always gets exactly one reply when get throws.
                    actionSink.sendError();
                } catch (ExecutionException e) {
                    androidx.media3.common.util.Log.w("MLSLegacyStub", "Custom action failed", e);
                    actionSink.sendError();
                } catch (InterruptedException e) {
                    androidx.media3.common.util.Log.w("MLSLegacyStub", "Custom action failed", e);
                    actionSink.sendError();
                }
                break;

            case 7:
                BaseFuture combined = (ResultFuture) this.target;
                ArrayList list = (ArrayList) this.payload;
                // Propagate cancellation of the combined future to its inputs.
                if (combined.value instanceof CancelledState) {
                    // Only a combined future whose value is CancelledState triggers this; each non-null
                    // input is cancelled without interrupting it, and null slots are skipped.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null) {
                            ((ListenableFuture) list.get(i)).cancel(false);
                        }
                    }
                }
                break;

            case 8:
                // Each BrowseRequest in the payload list is answered on its own sink, so one bad
                // request does not stop the rest.
                BrowserStub subscriber = (BrowserStub) this.target;
                subscriber.getClass();
                for (int index = 0; index < ((ArrayList) this.payload).size(); index++) {
                    BrowseRequest request = (BrowseRequest) ((ArrayList) this.payload).get(index);
                    Bundle bundle2 = request.options;
                    BrowserSession browserSession = subscriber.browserSession;
                    ResultSink sink1 = request.sink;
                    // The default is page 0 of unbounded size; only a non-negative page together
                    // with a size of at least 1 narrows it. For example PAGE 2 with PAGE_SIZE 20
                    // loads children 40 to 59, while PAGE_SIZE 0 or a missing PAGE (-1) keeps page
                    // 0 of Integer.MAX_VALUE.
                    int pageSize = Integer.MAX_VALUE;
                    int pageIndex = 0;
                    SessionHost host = browserSession.host;
                    int page;
                    int requestedSize;
                    if (bundle2 != null) {
                        try {
                            // The class loader is set to the host context's before any key is
                            // read, so parcelled extras in the options can be unparcelled.
                            bundle2.setClassLoader(host.context.getClassLoader());
                            // A missing PAGE or PAGE_SIZE reads as -1, which fails the validity
                            // check below and leaves the defaults in place.
                            page = bundle2.getInt("android.media.browse.extra.PAGE", -1);
                            requestedSize = bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1);
                        } catch (BadParcelableException unused) {
                            sink1.sendResult(null);
                            // A bad parcel answers this request with null, and the loop goes on to
                            // the later requests in the list.
                            continue;
                        }
                    } else {
                        // Absent options give page 0 and size Integer.MAX_VALUE, which pass the
                        // check and equal the defaults, so the outcome is the full unpaged list.
                        page = 0;
                        requestedSize = Integer.MAX_VALUE;
                    }
                    // Only a valid page request picks the page and limits the number of children.
                    if (page >= 0 && requestedSize >= 1) {
                        pageSize = requestedSize;
                        pageIndex = page;
                    }
                    // Sanitizing runs after the page keys are read, and receives the options even
                    // when they are null.
                    Bundles.sanitize(host.context, bundle2);
                    // The host's child loading is mapped through a ResultCallback for this browser
                    // session before anything reaches the sink.
                    ResultFuture childrenFuture = CommonUtil.mapFuture(host.loadChildren(request.parentId, request.caller, pageIndex, pageSize), new ResultCallback(browserSession, 1));
                    // DirectExecutor runs the forwarder on whichever thread completes the future.
                    childrenFuture.addListener(new ResultForwarder(childrenFuture, sink1, 1), DirectExecutor.INSTANCE);
                }
                break;

            case 9:
                SessionHost flagHost = (SessionHost) this.target;
                Boolean flag = flagHost.isActive();
                ResultFuture flagFuture = (ResultFuture) this.payload;
                // The future is completed synchronously with the host's isActive value on whatever
                // thread runs this task.
                flagFuture.set(flag);
                break;

            case 10:
                SessionHost runnableHost = (SessionHost) this.target;
                // The host is only null-checked; the deferred runnable then runs directly on this
                // thread.
                runnableHost.getClass();
                Runnable deferred = (Runnable) this.payload;
                deferred.run();
                break;

            case 11:
                SessionHost sessionImpl = (SessionHost) this.target;
                MediaSession.ConnectionResult connectionResult = (MediaSession.ConnectionResult) this.payload;
                // The connection result is applied with null as the first argument.
                sessionImpl.applyConnectionResult(null, connectionResult);
                break;

            case 12:
                Future commandFuture = (ListenableFuture) this.target;
                SessionResult commandResult;
                try {
                    // get blocks until completion; a null result throws from checkNotNull and is
                    // not caught.
                    commandResult = (SessionResult) commandFuture.get();
                    Assertions.checkNotNull(commandResult, "SessionResult must not be null");
                } catch (CancellationException e) {
                    androidx.media3.common.util.Log.w("MediaSessionLegacyStub", "Custom command cancelled", e);
                    // Cancellation maps to RESULT_INFO_SKIPPED while execution failure and
                    // interruption map to RESULT_ERROR_UNKNOWN, so the receiver always gets a
                    // code.
                    commandResult = new SessionResult(SessionResult.RESULT_INFO_SKIPPED);
                } catch (ExecutionException e) {
                    androidx.media3.common.util.Log.w("MediaSessionLegacyStub", "Custom command failed", e);
                    commandResult = new SessionResult(SessionResult.RESULT_ERROR_UNKNOWN);
                } catch (InterruptedException e) {
                    androidx.media3.common.util.Log.w("MediaSessionLegacyStub", "Custom command failed", e);
                    commandResult = new SessionResult(SessionResult.RESULT_ERROR_UNKNOWN);
                }
                Bundle extras = commandResult.extras;
                ((ResultReceiver) this.payload).send(commandResult.resultCode, extras);
                break;

            case 13:
                SessionHost mediaHost = (SessionHost) this.target;
                ControllerInfo info = mediaHost.getCurrentController();
                Intent intent = (Intent) this.payload;
                // Without a current controller a fallback ControllerInfo is built, named after the
                // intent component's package or, lacking a component, the fixed service name, with
                // uid and pid set to -1.
                if (info == null) {
                    ComponentName componentName = intent.getComponent();
                    String packageName = componentName != null ? componentName.getPackageName() :
                            "androidx.media3.session.MediaSessionService";
                    info = new ControllerInfo(new ControllerId(packageName, -1, -1), 1008000300, 7, false, null, Bundle.EMPTY);
                }
                // An unhandled media button intent is only logged at debug level.
                if (!mediaHost.handleMediaButton(info, intent)) {
                    androidx.media3.common.util.Log.d("MSessionService", "Ignored unrecognized media button intent.");
                }
                break;

            case 14:
                ServiceStub filterStub = (ServiceStub) this.target;
                filterStub.getClass();
                // The controller is looked up by the binder of the IMediaController payload.
                IBinder filterBinder = ((IMediaController) this.payload).asBinder();
                SessionMediaRepository repository = filterStub.repository;
                ControllerInfo active = repository.findController(filterBinder);
                // An unknown binder is a no-op; only a controller the repository knows is removed.
                if (active != null) {
                    repository.removeController(active);
                }
                break;

            case 15:
                ServiceStub acceptStub = (ServiceStub) this.target;
                ControllerInfo acceptedInfo = (ControllerInfo) this.payload;
                // The accepted controller is handed to the repository's connectController.
                acceptStub.repository.connectController(acceptedInfo);
                break;

            case 16:
                PlaylistBundle playlistBundle = (PlaylistBundle) this.target;
                // loadPending is cleared before load is called, so it already reads false while
                // load runs.
                playlistBundle.loadPending = false;
                playlistBundle.load((Uri) this.payload);
                break;

            case 17:
                ResourcesCompat.FontCallback typefaceCallback = (ResourcesCompat.FontCallback) this.target;
                Typeface typeface = (Typeface) this.payload;
                // The retrieved typeface is passed to the font callback on the thread running this
                // task.
                typefaceCallback.onFontRetrieved(typeface);
                break;

            case 18:
                // The cue list is read from the update's output and delivered through the static
                // CueRenderer.deliver.
                List cues = ((CueUpdate) this.target).output.cues;
                CueRenderer.deliver((CueRenderer) this.payload, cues);
                break;

            case 19:
                ((Consumer) this.target).accept(this.payload);
                break;

            case 20:
                ((Dispatcher) this.target).dispatch((QueuedEvent) this.payload);
                break;

            case 21:
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                break;

            case 22:
                ((ListenerWrapper) ((ListenerBox) this.target).listener).delegate.onEvent((MediaEvent) this.payload);
                break;

            case 23:
                CallbackRegistry eventRegistry = (CallbackRegistry) this.target;
                eventRegistry.getClass();
                String infoForEvent = Util.TAG;
                ((PlayerListener) eventRegistry.callbacks).onEvent((MediaEvent) this.payload);
                break;

            case 24:
                CallbackRegistry errorRegistry = (CallbackRegistry) this.target;
                errorRegistry.getClass();
                String infoForError = Util.TAG;
                Exception error = (Exception) this.payload;
                ((PlayerListener) errorRegistry.callbacks).onError(error);
                break;

            case 25:
                CallbackRegistry messageRegistry = (CallbackRegistry) this.target;
                messageRegistry.getClass();
                String infoForMessage = Util.TAG;
                ((PlayerListener) messageRegistry.callbacks).onMessage((String) this.payload);
                break;

            case 26:
                Runnable command = (Runnable) this.target;
                Intrinsics.checkNotNullParameter(command, "$command");
                CacheLock cacheLock = (CacheLock) this.payload;
                Intrinsics.checkNotNullParameter(cacheLock, "this$0");
                // runNext sits in finally, so the lock moves on to its next command even when this
                // one throws; the exception still leaves run afterwards.
                try {
                    command.run();
                } finally {
                    cacheLock.runNext();
                }
                break;

            case 27:
                SurfaceTextureHolder rendererItem = (SurfaceTextureHolder) this.target;
                // The old texture and surface are captured before the fields are overwritten, so
                // they can be released once the new pair is in place.
                SurfaceTexture surfaceTexture2 = rendererItem.surfaceTexture;
                Surface surface2 = rendererItem.surface;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                Surface surface = new Surface(surfaceTexture);
                rendererItem.surfaceTexture = surfaceTexture;
                rendererItem.surface = surface;
                // Every registered listener's player is given the new surface, in list order.
                for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) rendererItem.listeners) {
                    listener.player.attachSurface(surface);
                }
                // The previous texture and surface are released after the new ones are in place.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface2 != null) {
                    surface2.release();
                }
                break;

            case 28:
                SessionMediaRepository mediaRepository = (SessionMediaRepository) this.target;
                ((PlaylistViewModel) this.payload).getClass();
                // The payload view model is only null-checked; the update uses the static
                // PlaylistViewModel.snapshot.
                mediaRepository.update(PlaylistViewModel.snapshot());
                break;

            default:
                List playlists = (List) this.payload;
                ConnectionDispatcher dispatcher = ((QueueOperations) this.target).queueStore;
                // The database comes from the queue store of the QueueOperations target and is
                // cast to the generated implementation.
                AppDatabase database = (AppDatabase_Impl) dispatcher.database;
                // Room's check runs before beginTransaction, so a call from inside a suspending
                // transaction throws before any insert starts.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                // The insert runs between the database's begin and end calls; setTransactionSuccessful runs only when
                // insert returns normally, and endTransaction runs in finally so the transaction is always
                // closed even when the insert throws.
                try {
                    ((EntityInsertAdapter) dispatcher.adapter).insert(playlists);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The log line runs only when the transaction closed without an exception, and
                // reports the size of the payload list.
                Log.d("PlaylistRepository", "Cached " + playlists.size() + " playlists to local DB.");
                break;
        }
    }
}
