/*
 * Runs one deferred action, with kind choosing the branch in run() and the four Object fields
 * holding that branch's arguments, cast to the types it needs. Kinds 0 to 2 work on a
 * BrowserServiceCore's connection map: they notify matching clients that a parent's children
 * changed, remove a subscription, or load a single item. Kind 3 prepares a cast route transfer: it
 * notifies pending callbacks, requests the current session state, and arms a ten-second timeout
 * when a media session is active. Kind 4 closes an open menu and performs a submenu item. Any
 * other kind steps a volume fade and reposts itself until the volume reaches zero.
 */
package media;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

import standin.app.compat.Converters;
import standin.app.database.insert.ConnectionDispatcher;

import callback.TransferCallback;
import castclient.MediaClient;
import castmedia.PlaybackStatus;
import castmedia.SessionRequest;
import castmedia.SessionStatus;
import checks.Checks;
import collection.IndexedMap;
import com.branelia.tempo.ui.fragment.PlayerControllerFragment;
import com.branelia.tempo.util.TaskRunnable;
import com.branelia.tempo.util.VolumeManager;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.common.internal.Preconditions;
import standin.com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.internal.cast.FeatureUsageLogger;
import com.google.android.gms.internal.cast.T2;
import com.google.android.gms.internal.cast.AnalyticsEventWrapper;
import com.google.android.gms.internal.cast.MessageLiteBuilder;
import com.google.android.gms.internal.cast.AnalyticsLogBuilder;
import com.google.android.gms.internal.cast.AnalyticsLog;
import listener.RecoveryListener;
import androidx.appcompat.view.menu.MenuItemImpl;
import menu.MenuHolder;
import androidx.appcompat.view.menu.MenuBuilder;
import menu.SubmenuPopup;
import os.ItemLoader;
import player.MessageQueue;
import androidx.media3.session.MediaController;
import result.TaskResult;
import router.TransferState;
import support.Subscription;
import tasks.ResultSource;
import com.google.android.gms.tasks.TaskExecutors;
import tasks.TaskSourceHolder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 is children-changed, 1 is unsubscribe, 2 is load item, 3 is
     * transfer preparation, 4 is submenu, and anything else is the volume fade. The other four
     * fields get their types only from casts, so a kind paired with the wrong objects fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object subject;
    public final Object value;
    public final Object extra;
    public final Object target;

    /**
     * Builds a kind-3 action. Work happens only if value's playbackType is 1. extra's playbackType
     * and extras pick the transfer type, and target is the callback completed on every early exit.
     */
    public ActionRunnable(com.google.android.gms.internal.cast.PrepareTransferListener castSessionHolder, TransferState transferState, TransferState transferState2, TransferCallback transferCallback) {
        this.kind = 3;
        this.subject = castSessionHolder;
        this.value = transferState;
        this.extra = transferState2;
        this.target = transferCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskResult task;
        // No case falls through: each branch ends in return, and case 0 leaves only through the
        // return inside its loop.
        switch (this.kind) {
            case 0:
                ConnectionDispatcher connectionDispatcher = (ConnectionDispatcher) this.target;
                int index = 0;
                while (true) {
                    // The client map is read again on every pass, so its size is checked fresh
                    // each time. Every connection whose controllerId equals subject is notified
                    // that parentId's children changed, not just the first match.
                    IndexedMap clients = ((BrowserServiceCore) connectionDispatcher.service).connections;
                    // The loop ends only here, after the index has passed every entry in map
                    // order.
                    if (index >= clients.size) {
                        return;
                    }
                    ConnectionRecord clientConnection = (ConnectionRecord) clients.valueAt(index);
                    if (clientConnection.controllerId.equals((ControllerId) this.subject)) {
                        connectionDispatcher.notifyChildrenChanged(clientConnection, (String) this.value, (Bundle) this.extra);
                    }
                    index++;
                }
            case 1:
                // The client is looked up by its Messenger's binder, so the map key is the binder
                // and not the Messenger object.
                IBinder asBinder = ((Messenger) ((Converters) this.subject).payload).getBinder();
                Converters converters = (Converters) this.target;
                ConnectionRecord clientConnection2 = (ConnectionRecord) ((BrowserServiceCore) converters.payload).connections.get(asBinder);
                String id = (String) this.value;
                // An unknown binder only logs a warning, and onUnsubscribe is not called.
                if (clientConnection2 == null) {
                    Log.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + id);
                } else {
                    BrowserServiceCore browserService = (BrowserServiceCore) converters.payload;
                    boolean removed = false;
                    try {
                        IBinder iBinder = (IBinder) this.extra;
                        // A null token removes every subscription under id at once. Otherwise only
                        // entries whose binder is the same object (reference equality) are
                        // removed, and the id key is dropped once its list is empty, so no empty
                        // lists are left behind.
                        if (iBinder == null) {
                            if (clientConnection2.subscriptions.remove(id) != null) {
                                removed = true;
                            }
                        } else {
                            List list = (List) clientConnection2.subscriptions.get(id);
                            if (list != null) {
                                Iterator it2 = list.iterator();
                                while (it2.hasNext()) {
                                    Subscription subscription = (Subscription) it2.next();
                                    if (iBinder == subscription.binder) {
                                        it2.remove();
                                        removed = true;
                                    }
                                }
                                if (list.size() == 0) {
                                    clientConnection2.subscriptions.remove(id);
                                }
                            }
                        }
                    } finally {
                        // This runs in finally, so onUnsubscribe fires even if removal throws.
                        // curConnection points at this client only for that call.
                        browserService.curConnection = clientConnection2;
                        browserService.onUnsubscribe(id);
                        browserService.curConnection = null;
                    }
                    // removed stays false when id had no subscriptions or no binder matched, and
                    // that case only logs a warning.
                    if (!removed) {
                        Log.w("MBServiceCompat", "removeSubscription called for " + id + " which is not subscribed");
                    }
                }
                return;
            case 2:
                IBinder asBinder2 = ((Messenger) ((Converters) this.subject).payload).getBinder();
                Converters converters2 = (Converters) this.target;
                ConnectionRecord clientConnection3 = (ConnectionRecord) ((BrowserServiceCore) converters2.payload).connections.get(asBinder2);
                String id2 = (String) this.value;
                // An unknown binder only logs a warning, so onLoadItem never runs without a
                // current connection.
                if (clientConnection3 == null) {
                    Log.w("MBServiceCompat", "getMediaItem for callback that isn't registered id=" + id2);
                } else {
                    BrowserServiceCore browserService2 = (BrowserServiceCore) converters2.payload;
                    ItemResult itemResult = new ItemResult(id2, (ItemLoader) this.extra, 0);
                    // curConnection is set only for the duration of onLoadItem.
                    browserService2.curConnection = clientConnection3;
                    browserService2.onLoadItem(id2, itemResult);
                    browserService2.curConnection = null;
                    // By the time onLoadItem returns, the result must be detached or already sent.
                    // Otherwise the action aborts with IllegalStateException.
                    if (!itemResult.isDetached()) {
                        throw new IllegalStateException("onLoadItem must call detach() or sendResult() before returning for id=" + id2);
                    }
                }
                return;
            case 3:
                com.google.android.gms.internal.cast.SessionTransferController transferController = ((com.google.android.gms.internal.cast.PrepareTransferListener) this.subject).a;
                // getClass() throws NullPointerException here if the listener's controller is
                // null, before any other work.
                transferController.getClass();
                // The callback set is copied before the emptiness check. There are three early
                // exits, each completing target at once: no pending callbacks, a source route
                // whose playbackType is not 1, or no active media client.
                if (new HashSet(transferController.b).isEmpty()) {
                    com.google.android.gms.internal.cast.SessionTransferController.i.d("No need to prepare transfer without any callback");
                    ((TransferCallback) this.target).complete();
                } else {
                    if (((TransferState) this.value).playbackType != 1) {
                        com.google.android.gms.internal.cast.SessionTransferController.i.d("No need to prepare transfer when transferring from local");
                        ((TransferCallback) this.target).complete();
                    } else {
                        MediaClient mediaClient = transferController.a();
                        if (mediaClient == null || !mediaClient.isActive()) {
                            com.google.android.gms.internal.cast.SessionTransferController.i.d("No need to prepare transfer when there is no media session");
                            ((TransferCallback) this.target).complete();
                        } else {
                            com.google.android.gms.internal.cast.SessionTransferController.i.d("Prepare route transfer for changing endpoint");
                            TransferState transferState = (TransferState) this.extra;
                            // The type starts at 1 and stays 1 for a destination with playbackType
                            // 0, which also logs feature use. Otherwise it is 3 when the
                            // destination extras hold no CastDevice, else 2. For example, a remote
                            // destination whose extras carry a device becomes 2.
                            int i = 1;
                            if (transferState.playbackType == 0) {
                                FeatureUsageLogger.a(com.google.android.gms.internal.cast.CastFeature.CAST_TRANSFER_TO_LOCAL_USED);
                            } else if (CastDevice.getFromBundle(transferState.extras) == null) {
                                i = 3;
                            } else {
                                i = 2;
                            }
                            // The type and the callback are stored on the controller before any
                            // callback is notified, and the loop below reads the type back from
                            // the controller as i2.
                            transferController.e = i;
                            transferController.g = (TransferCallback) this.target;
                            com.google.android.gms.internal.cast.SessionTransferController.i.d("notify transferring with type = %d", i);
                            // Iterating over a copy keeps a callback that edits the original set
                            // from breaking the loop. A switch on each callback picks one of two
                            // analytics paths.
                            for (com.google.android.gms.internal.cast.SessionTransferCallbackImpl pendingCallback : new HashSet<com.google.android.gms.internal.cast.SessionTransferCallbackImpl>(transferController.b)) {
                                int i2 = transferController.e;
                                switch (pendingCallback.a) {
                                    case 0:
                                        // First path: builds an analytics message from the
                                        // logger's session state, sets the transfer type on it,
                                        // and hands it off with the constant 230.
                                        com.google.android.gms.internal.cast.AnalyticsSessionLogger.j.d("onTransferring with type = %d", i2);
                                        com.google.android.gms.internal.cast.AnalyticsSessionLogger messageSender = (com.google.android.gms.internal.cast.AnalyticsSessionLogger) pendingCallback.b;
                                        messageSender.i = true;
                                        messageSender.c();
                                        com.google.android.gms.internal.cast.AnalyticsSessionState sessionToken = messageSender.g;
                                        AnalyticsLogBuilder messageBuilder = messageSender.c.b(sessionToken);
                                        MessageLiteBuilder editor = com.google.android.gms.internal.cast.AnalyticsMessage.m(messageBuilder.d());
                                        editor.c();
                                        com.google.android.gms.internal.cast.AnalyticsMessage.v((com.google.android.gms.internal.cast.AnalyticsMessage) editor.g, i2);
                                        messageBuilder.e((com.google.android.gms.internal.cast.AnalyticsMessage) editor.a());
                                        AnalyticsLog signedMessage = (AnalyticsLog) messageBuilder.a();
                                        messageSender.a.a(signedMessage, 230);
                                        continue;
                                    default:
                                        // Second path: records a wrapped queue event, then appends
                                        // an entry carrying the transfer type to the current log.
                                        MessageQueue messageQueue = new MessageQueue(10, 8);
                                        ConnectionDispatcher connectionDispatcher2 = (ConnectionDispatcher) pendingCallback.b;
                                        messageQueue.remote = ((com.google.android.gms.internal.cast.SessionAnalyticsState) connectionDispatcher2.holder).h == 2;
                                        ConnectionDispatcher.record(connectionDispatcher2, new AnalyticsEventWrapper(messageQueue));
                                        T2 log = connectionDispatcher2.currentLog();
                                        com.google.android.gms.internal.cast.AnalyticsEvent event = new com.google.android.gms.internal.cast.AnalyticsEvent(i2);
                                        com.google.android.gms.internal.cast.AnalyticsLogEntry entry = new com.google.android.gms.internal.cast.AnalyticsLogEntry(event);
                                        entry.c = log.h;
                                        log.c.add(entry);
                                        continue;
                                }
                            }
                            transferController.h = null;
                            // The session request that follows is made under a main-thread check.
                            Checks.checkMainThread();
                            // Without a session, the task fails immediately with zzao. With one, a
                            // fresh ResultSource is created and resolved from the cached media
                            // info and status.
                            if (!mediaClient.hasSession()) {
                                zzao zzao = new zzao();
                                task = new TaskResult();
                                task.setFailure(zzao);
                            } else {
                                mediaClient.sessionState = new ResultSource();
                                Object[] objArr = new Object[0];
                                MediaClient.logger.d("create SessionState with cached mediaInfo and mediaStatus", objArr);
                                MediaInfo mediaInfo = mediaClient.getMediaInfo();
                                PlaybackStatus status = mediaClient.getStatus();
                                SessionStatus sessionStatus = null;
                                // Both cached values are needed. If either is missing, the source
                                // fails instead of producing a partial status.
                                if (mediaInfo != null && status != null) {
                                    Boolean bool = Boolean.TRUE;
                                    long position = mediaClient.getPosition();
                                    MediaQueueData queueData = status.queueData;
                                    double playbackRate = status.playbackRate;
                                    // Rates outside [0.5, 2.0] throw. For example, 2.5 compares
                                    // greater than 2.0 and 0.25 compares less than 0.5, while
                                    // exactly 0.5 or 2.0 pass.
                                    if (Double.compare(playbackRate, 2.0d) > 0 || Double.compare(playbackRate, 0.5d) < 0) {
                                        throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
                                    }
                                    // Position comes from the client and queue, rate, active
                                    // tracks and custom data come from the cached status.
                                    // Boolean.TRUE, the trailing nulls and 0L are fixed values.
                                    sessionStatus = new SessionStatus(new SessionRequest(mediaInfo, queueData, bool, position, playbackRate, status.activeTrackIds, status.customData, null, null, null, null, 0L), null);
                                }
                                if (sessionStatus != null) {
                                    mediaClient.sessionState.setResult(sessionStatus);
                                } else {
                                    mediaClient.sessionState.setFailure(new zzao());
                                }
                                task = mediaClient.sessionState.task;
                            }
                            // Two listeners wrapping the same controller are registered: one
                            // directly and one through a holder bound to the main-thread executor.
                            // Both are in place before start() is called.
                            task.addListener(new com.google.android.gms.internal.cast.TransferCompletionListener(transferController));
                            com.google.android.gms.internal.cast.TransferCompletionListener transferFailure = new com.google.android.gms.internal.cast.TransferCompletionListener(transferController);
                            // The failure handler is dispatched on TaskExecutors.MAIN_THREAD.
                            TaskSourceHolder taskSourceHolder = new TaskSourceHolder(TaskExecutors.MAIN_THREAD, transferFailure);
                            ((tasks.TaskCompletionListenerQueue) task.listenerQueue).i(taskSourceHolder);
                            task.start();
                            // A ten-second timeout is posted on the controller's handler.
                            // checkNotNull throws NullPointerException if either the handler or
                            // the timeout runnable is null.
                            Handler handler = transferController.c;
                            Preconditions.checkNotNull(handler);
                            com.google.android.gms.internal.cast.TransferTimeout transferTimeout = transferController.d;
                            Preconditions.checkNotNull(transferTimeout);
                            handler.postDelayed(transferTimeout, 10000L);
                        }
                    }
                }
                return;
            case 4:
                MenuHolder menuHolder = (MenuHolder) this.subject;
                // A null holder skips the close. Otherwise the popup's updatingMenu flag is true
                // only while that menu closes, and it is reset right after.
                if (menuHolder != null) {
                    RecoveryListener recoveryListener = (RecoveryListener) this.target;
                    ((SubmenuPopup) recoveryListener.popup).updatingMenu = true;
                    menuHolder.menu.close(false);
                    ((SubmenuPopup) recoveryListener.popup).updatingMenu = false;
                }
                MenuItemImpl menuEntry = (MenuItemImpl) this.value;
                // Only an enabled item that has a submenu is performed, with flag 4. Any other
                // item ends the action once the close is done.
                if (menuEntry.isEnabled() && menuEntry.hasSubMenu()) {
                    ((MenuBuilder) this.extra).performItemAction(menuEntry, null, 4);
                    return;
                }
                return;
            default:
                // The fade continues only while the fragment is ready and not stopping. Otherwise
                // the volume snaps back to 1.0 and nothing is reposted, which ends the loop.
                if (((PlayerControllerFragment) this.target).isReady() && !((PlayerControllerFragment) this.target).isStopping) {
                    // value is a one-element array, so the level can change between runs even
                    // though the field is final. Each step subtracts 0.025 and clamps at 0.
                    // Starting from 1.0, that is about 40 steps 250 ms apart, roughly ten seconds.
                    float[] volume = (float[]) this.value;
                    volume[0] = Math.max(0.0f, volume[0] - 0.025f);
                    ((MediaController) this.subject).setVolume(((float[]) this.value)[0]);
                    // At zero, ducking is switched on, playback stops, and a TaskRunnable of kind
                    // 21 is posted 300 ms later. The fade does not repost itself.
                    if (((float[]) this.value)[0] <= 0.0f) {
                        VolumeManager.getInstance().setDucking(true);
                        ((MediaController) this.subject).stop();
                        ((Handler) this.extra).postDelayed(new TaskRunnable((MediaController) this.subject, 21), 300L);
                        return;
                    }
                    ((Handler) this.extra).postDelayed(this, 250L);
                    return;
                }
                ((MediaController) this.subject).setVolume(1.0f);
                return;
        }
    }

    /**
     * General constructor. Its argument order puts target first and kind last, which differs from
     * the field order.
     */
    public ActionRunnable(Object target, Object subject, Object value, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.value = value;
        this.extra = extra;
    }
}
