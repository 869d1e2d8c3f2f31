/*
 * Packs many unrelated small helpers into one class, chosen by the kind value that each
 * constructor sets. An instance keeps its state in two untyped slots, first and second, whose
 * meaning depends on the constructor used. Each method casts those slots to the types it expects,
 * so calling a method on an instance built for another purpose fails at run time. onComplete and
 * toString branch on kind themselves; the other methods assume the matching constructor was used.
 * Examples of pairings are a media controller with a synchronized callback set, a lock map with a
 * lock pool, and a file with its ".bak" backup.
 */
package app.util;

import media.CallbackRegistry;
import media.HandlerRunnable;

import router.ClientConnectionRegistry;
import router.FutureTask;
import router.GlobalRouter;
import router.ProviderCallback;
import router.RouteProvider;
import router.RouterParamsBuilder;
import router.ScheduledCallback;
import router.TransferProvider;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.database.insert.SeekBarHolder;
import app.database.insert.SessionMediaRepository;
import app.database.ops.PlaybackHelper;
import app.network.SubsonicRetrofit;
import app.network.SubsonicSession;

import logging.DeviceLogger;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.tasks.OnCompleteListener;

import textinput.InputTextWatcher;
import textinput.WatcherEditableFactory;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import standin.android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat.Token;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;

import standin.androidx.cardview.widget.CardView;

import com.branelia.tempo.App;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.google.android.gms.internal.cast.FeatureUsageLogger;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import widget.WidgetCallback;

import retrofit2.Call;

// Multi-purpose holder whose behaviour depends on kind.
public class TypedHolder implements OnCompleteListener, WidgetCallback, decoding.BitmapDecodeListener {

    /**
     * Fixed per instance by the constructor; only onComplete and toString read it, and everywhere
     * else the slot contents alone decide behaviour.
     */
    public final int kind;
    /**
     * first and second are untyped and mutable; reset clears both, and each method casts them to
     * the layout its constructor created.
     */
    public Object first;
    public Object second;

    /**
     * Kind 0 drops a finished TaskCompletionSource from a callback map. Every other kind reads the
     * output switcher flag from the task's Bundle and pushes the resulting transfer settings into
     * the global router.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // In this layout first is the completion source and second is the registry whose
                // callbacks map is keyed by it, so the entry is removed once its task completes.
                CallbackRegistry mediaSourceCaller = (CallbackRegistry) this.second;
                Map map = ((Map) mediaSourceCaller.callbacks);
                TaskCompletionSource key = (TaskCompletionSource) (this.first);
                map.remove(key);
                break;
            default:
                com.google.android.gms.internal.cast.OutputSwitcherHelper cast = (com.google.android.gms.internal.cast.OutputSwitcherHelper) this.first;

                cast.getClass();
                // The module flag counts as true unless a successful result carries the key with
                // value false, so a failed task, a null Bundle or a missing key all leave it true.
                boolean moduleFlag = true;
                if (task.isSuccessful()) {
                    Bundle bundle = (Bundle) task.getResult();
                    boolean flagExists = bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
                    DeviceLogger logger = com.google.android.gms.internal.cast.OutputSwitcherHelper.l;
                    Object[] args = new Object[1];
                    args[0] = !flagExists ? "not existed" : "existed";
                    logger.debug("The module-to-client output switcher flag %s", args);
                    if (flagExists) {
                        moduleFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
                    }
                } else {
                    moduleFlag = true;
                }
                DeviceLogger castLogger = com.google.android.gms.internal.cast.OutputSwitcherHelper.l;
                String message = castLogger.format("Set up output switcher flags: %b (from module), %b (from CastOptions)", Boolean.valueOf(moduleFlag), Boolean.valueOf(((castconfig.CastSettings) this.second).outputSwitcherEnabled));
                Log.i(castLogger.tag, message);
                // Session transfer needs both sources to agree; for example, module true with
                // CastOptions false gives false.
                boolean sessionTransfer = moduleFlag && ((castconfig.CastSettings) this.second).outputSwitcherEnabled;
                // Nothing is pushed to the router unless both fields on the cast helper are set;
                // the flags are only logged in that case.
                if (cast.g != null) {
                    castconfig.CastSettings castOptions = cast.h;
                    if (castOptions != null) {
                        RouterParamsBuilder output = new RouterParamsBuilder();

                        // Below API 30 transferEnabled ends up false and the two other options are
                        // left unset; from API 30 on, it is overwritten with the combined
                        // sessionTransfer flag.
                        output.transferEnabled = Build.VERSION.SDK_INT >= 30;
                        if (Build.VERSION.SDK_INT >= 30) {
                            output.transferEnabled = sessionTransfer;
                        }
                        boolean transferToLocal = castOptions.transferToLocalEnabled;
                        if (Build.VERSION.SDK_INT >= 30) {
                            output.transferToLocalEnabled = transferToLocal;
                        }
                        boolean inAppSwitcher = castOptions.inAppOutputSwitcherEnabled;
                        if (Build.VERSION.SDK_INT >= 30) {
                            output.outputSwitcherEnabled = inAppSwitcher;
                        }
                        FutureTask request = new FutureTask(output);
                        ClientConnectionRegistry.checkCallingThread();
                        GlobalRouter globalRouter = ClientConnectionRegistry.getGlobalRouter();
                        // The previous params are kept so that a change in the transfer-to-local
                        // option can be detected after the swap.
                        FutureTask prev = globalRouter.routerParams;
                        globalRouter.routerParams = request;
                        if (globalRouter.isMediaTransferEnabled()) {
                            // The transfer provider is created lazily the first time media
                            // transfer is enabled, then routes are refreshed and the router's
                            // callback runnable is posted to its handler.
                            if (globalRouter.transferProvider == null) {
                                ProviderCallback callback = new ProviderCallback(globalRouter);
                                globalRouter.transferProvider = new TransferProvider(globalRouter.context, callback);
                                globalRouter.addProvider(globalRouter.transferProvider, true);
                                globalRouter.refreshRoutes();
                                ScheduledCallback poster = globalRouter.callbackPoster;
                                HandlerRunnable runnable = (HandlerRunnable) poster.task;
                                Handler mainHandler = (Handler) poster.handler;
                                mainHandler.post(runnable);
                            }
                            // A null previous params counts as transfer-to-local false, so the
                            // first request with the option on also triggers rediscovery.
                            if ((prev != null && prev.transferToLocalEnabled) != request.transferToLocalEnabled) {
                                RouteProvider provider = globalRouter.transferProvider;
                                provider.discoveryRequest = globalRouter.discoveryRequest;
                                // The discoveryPending flag ensures only one discovery message is
                                // queued until the provider handles it.
                                if (!provider.discoveryPending) {
                                    provider.discoveryPending = true;
                                    provider.handler.sendEmptyMessage(2);
                                }
                            }
                        } else {
                            // When media transfer is off, any existing transfer provider is
                            // detached and the same callback runnable is posted so listeners see
                            // the route change.
                            TransferProvider provider = globalRouter.transferProvider;
                            if (provider != null) {
                                globalRouter.removeProvider(provider);
                                globalRouter.transferProvider = null;
                                ScheduledCallback poster = globalRouter.callbackPoster;
                                HandlerRunnable runnable = (HandlerRunnable) poster.task;
                                Handler mainHandler = (Handler) poster.handler;
                                mainHandler.post(runnable);
                            }
                        }
                        globalRouter.callbackDispatcher.dispatch(769, request);
                        String transferMessage = castLogger.format("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", Boolean.valueOf(cast.k), Boolean.valueOf(sessionTransfer), Boolean.valueOf(transferToLocal), Boolean.valueOf(inAppSwitcher));
                        Log.i(castLogger.tag, transferMessage);
                        // Enabling transfer to local installs a prepare-transfer listener on the
                        // global router; checkNotNull throws if the cast helper has no transfer
                        // controller.
                        if (transferToLocal) {
                            com.google.android.gms.internal.cast.SessionTransferController transferSource = cast.j;
                            Preconditions.checkNotNull(transferSource);
                            com.google.android.gms.internal.cast.PrepareTransferListener transferListener =
                                    new com.google.android.gms.internal.cast.PrepareTransferListener(transferSource);
                            ClientConnectionRegistry.checkCallingThread();
                            ClientConnectionRegistry.getGlobalRouter().transferListener = transferListener;
                            FeatureUsageLogger.a(com.google.android.gms.internal.cast.CastFeature.CAST_TRANSFER_TO_LOCAL_ENABLED);
                        }
                    }
                }

        }
    }

    /**
     * If the wrapped stream recorded an IOException during decoding, the decoded bitmap is
     * returned to the pool and that exception is rethrown, even though it is checked.
     */
    @Override
    public void onLoadCompleted(Bitmap resource, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool target) {

        try {
            IOException exception = ((toolkit.ExceptionCatchingStream) second).exception;
            if (exception != null) {
                // Returning the bitmap to the pool before throwing keeps a failed decode from
                // holding onto it.
                if (resource != null) target.put(resource);
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets only first, leaving second null until a method or caller fills it.
     */
    public TypedHolder(Object object, int kind) {
        this.kind = kind;
        this.first = object;
    }

    /**
     * Appends "key=value" to the list in first, which exists for the kind 5 layout; for example,
     * value 3 with key "size" adds "size=3".
     */
    public void addKeyValue(Object value, String key) {
        String s = key + "=" + value;
        ArrayList entries = (ArrayList) first;
        entries.add(s);
    }

    /**
     * Clears both slots. For the map snapshot layout this also drops the cached unmodifiable map,
     * so the next call rebuilds it.
     */
    public void reset() {
        this.first = null;
        this.second = null;
    }

    /**
     * The argument order is reversed relative to the slots: the first parameter goes into second
     * and the second parameter into first.
     */
    public TypedHolder(Object object, Object arg, int kind) {
        this.kind = kind;
        this.second = object;
        this.first = arg;
    }

    /**
     * Converts the framework controller's metadata into the compat type by writing it to a Parcel
     * and reading it back. Returns null when the controller has no metadata.
     */
    public MediaMetadataCompat getMediaMetadataCompat() {
        android.media.MediaMetadata mediaMetadata = ((android.support.v4.media.session.MediaControllerImplApi21) this.first).mControllerFwk.getMetadata();
        MediaMetadataCompat mediaMetadataCompat = null;
        if (mediaMetadata != null) {
            android.os.Parcel obtain = Parcel.obtain();
            mediaMetadata.writeToParcel(obtain, 0);
            // The read must start from the beginning of the parcel that was just written, so the
            // position is rewound before createFromParcel.
            obtain.setDataPosition(0);
            MediaMetadataCompat fromParcel = MediaMetadataCompat.CREATOR.createFromParcel(obtain);
            obtain.recycle();
            // The framework object is kept on the compat copy alongside the parcelled fields.
            fromParcel.mMetadataFwk = mediaMetadata;
            mediaMetadataCompat = fromParcel;
        }
        return mediaMetadataCompat;
    }


    public TypedHolder(int kind, Object object, boolean flag) {
        this.kind = kind;
        this.second = object;
    }

    /**
     * Kind 5 layout: second is the object named in toString, and first starts as an empty list
     * that addKeyValue fills.
     */
    public TypedHolder(Object callback) {
        this.kind = 5;
        this.second = callback;
        this.first = new ArrayList();
    }

    /**
     * Each call builds a new SubsonicRetrofit from the session and keeps the session in first.
     * Kinds 13, 14 and 17 create library, media and system services; any other kind creates the
     * browse service.
     */
    public TypedHolder(SubsonicSession session, int kind) {
        this.kind = kind;
        switch (kind) {
            case 13: {
                this.first = session;
                this.second = new SubsonicRetrofit(session).retrofit.create(libraryapi.LibraryService.class);
                return;
            }
            case 14: {
                this.first = session;
                this.second = new SubsonicRetrofit(session).retrofit.create(mediaapi.MediaService.class);
                return;
            }
            case 17: {
                this.first = session;
                this.second = new SubsonicRetrofit(session).retrofit.create(systemapi.SystemService.class);
                return;
            }
            default: {
                this.first = session;
                this.second = new SubsonicRetrofit(session).retrofit.create(browseapi.BrowseService.class);
            }
        }
    }



    /**
     * Maps a Glide key to a hex string of its digest, cached in the LruCache in first. On a miss,
     * a digest container is borrowed from the pool in second, fed the key, and always released in
     * finally.
     */
    public String hashKey(com.bumptech.glide.load.Key id) {
        Object path;
        synchronized (this.first) {
            path = (String) ((com.bumptech.glide.util.LruCache) this.first).get(id);
        }
        // The cache lookup and the later put are separate synchronized blocks, so two threads can
        // compute the same key concurrently; both produce the same string.
        if (path == null) {
            diskcache.PoolableDigestContainer messageDigest = (diskcache.PoolableDigestContainer) ((SeekBarHolder) this.second).acquire();
            try {
                id.updateDiskCacheKey(messageDigest.digest);
                byte[] bytes = messageDigest.digest.digest();
                // The hex buffer is a shared static array, so it is locked while the chars are
                // written and copied into the new String.
                char[] hexChars = toolkit.HexUtil.hexBuffer;
                synchronized (hexChars) {
                    for (int i = 0; i < bytes.length; i++) {
                        byte value = bytes[i];
                        int index = i * 2;
                        char[] digits = toolkit.HexUtil.hexDigits;
                        // Each byte yields two chars, high nibble first; for example, byte -89
                        // masks to 167, giving digit indexes 167 >>> 4 = 10 and 167 & 0xf = 7.
                        hexChars[index] = digits[(value & 0xff) >>> 4];
                        hexChars[index + 1] = digits[value & 0xf];
                    }
                    path = new String(hexChars);
                }
            } finally {
                ((SeekBarHolder) this.second).release(messageDigest);
            }
        }
        // The put runs on hits too, which refreshes the entry's recency in the LRU order.
        synchronized (this.first) {
            ((com.bumptech.glide.util.LruCache) this.first).put(id, (String) path);
        }
        return (String) path;
    }

    /**
     * Kind 21 layout: first is the target file and second its sibling with ".bak" appended, which
     * openAtomicFile relies on.
     */
    public TypedHolder(File file) {

        this.kind = 21;
        this.first = file;
        this.second = new File(file.getPath() + ".bak");

    }

    /**
     * Lazily snapshots the HashMap in first into an unmodifiable copy and returns the same
     * snapshot until reset clears second. Later changes to first are not reflected until then.
     */
    public synchronized Map getUnmodifiableMap() {
        if(this.second == null) this.second = Collections.unmodifiableMap(new HashMap(((HashMap)this.first)));
        return (Map) this.second;
    }

    /**
     * Builds the layout for each int kind. 20 creates an LruCache sized 1000 plus a thread-safe
     * pool of 10; 19 creates a lock map plus lock pool; 24 creates a map only; 26 creates two
     * Rects.
     */
    public TypedHolder(int i) {

        this.kind = i;
        switch (i) {
            case 20:
                this.first = new com.bumptech.glide.util.LruCache(1000L);
                this.second = objectpool.SyncPools.threadSafe(10, new PlaybackHelper(27));
                return;
            case 19:
                this.first = new HashMap();
                this.second = new diskcache.WriteLockPool(0);
                return;
            case 24:
                this.first = new HashMap();
                return;
            case 26:
                this.first = new Rect();
                this.second = new Rect();
                return;
            default:
                // Any other kind gets a DataOutputStream in second writing into the byte buffer in
                // first, which starts at 512 bytes and grows.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.first = byteArrayOutputStream;
                this.second = new DataOutputStream(byteArrayOutputStream);

        }
    }

    public TypedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Wraps the framework transport controls in the API 29 variant on API 29 and above, otherwise
     * in the API 21 variant.
     */
    public android.support.v4.media.session.TransportControlsApi21 getTransportControls2() {
        if (Build.VERSION.SDK_INT >= 29) {
            MediaController.TransportControls transportControls = ((android.support.v4.media.session.MediaControllerImplApi21) this.first).mControllerFwk.getTransportControls();
            return new android.support.v4.media.session.TransportControlsApi29(transportControls);
        }
        MediaController.TransportControls transportControls = ((android.support.v4.media.session.MediaControllerImplApi21) this.first).mControllerFwk.getTransportControls();
        return new android.support.v4.media.session.TransportControlsApi21(transportControls);
    }

    /**
     * Kind 2 layout: first is the controller implementation, chosen by API level, and second is
     * the synchronized set that registerCallback and unregisterCallback use to reject duplicates.
     */
    public TypedHolder(Context context, android.support.v4.media.session.MediaSessionCompat.Token token) {

        this.kind = 2;
        // Validated before anything is assigned, so a null token leaves no partially built
        // controller.
        if (token == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }
        this.second = Collections.synchronizedSet(new HashSet());
        if (Build.VERSION.SDK_INT >= 29) {
            this.first = new android.support.v4.media.session.MediaControllerImplApi29(context, token);
        } else {
            this.first = new android.support.v4.media.session.MediaControllerImplApi21(context, token);
        }
    }

    /**
     * Raises the stream's mark limit to its whole current buffer, under the stream's own lock.
     */
    @Override
    public void onStateChanged() {
        decoding.RecyclableInputStream stream = (decoding.RecyclableInputStream) this.first;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * Stores both objects in parameter order, unlike the three-argument constructor.
     */
    public TypedHolder(Object first, Object second, int kind, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Forwards destruction to the wrapped callback, then tears down the action mode UI on the
     * activity delegate: it cancels a pending popup show, fades the bar view out, clears
     * actionMode, requests insets and notifies the delegate.
     */
    public void finishActionMode(androidx.appcompat.view.ActionMode mode) {
        SessionMediaRepository callbackWrapper = (SessionMediaRepository) this.first;
        androidx.appcompat.view.SupportActionModeWrapper modeWrapper = callbackWrapper.wrapActionMode(mode);
        ((ActionMode.Callback) callbackWrapper.callback).onDestroyActionMode(modeWrapper);
        delegate.ActivityDelegate activityDelegate = (delegate.ActivityDelegate) this.second;
        // Removing the pending show runnable stops the popup from appearing after the mode has
        // ended.
        if (activityDelegate.actionModePopup != null) {
            activityDelegate.window.getDecorView().removeCallbacks(activityDelegate.showPopupRunnable);
        }

        if (activityDelegate.actionModeView != null) {
            // Any running fade is cancelled first so that two animators never drive the same
            // view's alpha.
            ViewPropertyAnimatorCompat runningAnimator = activityDelegate.fadeAnimator;
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
            ViewPropertyAnimatorCompat fadeOut = ViewCompat.animate(activityDelegate.actionModeView);
            fadeOut.alpha(0.0f);
            activityDelegate.fadeAnimator = fadeOut;
            fadeOut.setListener(new delegate.FadeOutListener(this, 2));
        }

        activityDelegate.actionMode = null;
        ViewGroup viewGroup = activityDelegate.subDecor;
        ViewCompat.requestApplyInsets(viewGroup);
        activityDelegate.onActionModeFinished();
    }

    /**
     * Requests new insets, then passes the wrapped mode and a framework Menu wrapper to the
     * callback's onPrepareActionMode and returns its answer.
     */
    public boolean prepareActionMode(androidx.appcompat.view.ActionMode mode, androidx.core.internal.view.SupportMenu menu) {
        ViewGroup viewGroup = ((delegate.ActivityDelegate) this.second).subDecor;
        ViewCompat.requestApplyInsets(viewGroup);
        SessionMediaRepository callbackWrapper = (SessionMediaRepository) this.first;
        androidx.appcompat.view.SupportActionModeWrapper modeWrapper = callbackWrapper.wrapActionMode(mode);
        androidx.collection.SimpleArrayMap menuCache = (androidx.collection.SimpleArrayMap) callbackWrapper.menuCache;
        // Wrappers are cached per support menu, so repeated prepares reuse the same Menu object
        // rather than creating a new one each time.
        Menu orDefault = (Menu) menuCache.get(menu);
        if (orDefault == null) {
            orDefault = new androidx.appcompat.view.menu.MenuWrapperICS((Context) callbackWrapper.context, menu);
            menuCache.put(menu, orDefault);
        }
        return  ((ActionMode.Callback) callbackWrapper.callback).onPrepareActionMode(modeWrapper, orDefault);
    }

    /**
     * Builds a ping call whose timeout comes from the "network_ping_timeout_base" preference in
     * seconds. The base value is used as is for the local address and doubled, capped at 10, for
     * any other address.
     */
    public Call createPingCall() {
        Log.d("SystemClient", "ping()");
        String userValue = App.getPreferences().getString("network_ping_timeout_base", "2");
        // A missing or non-numeric preference falls back to 2 seconds.
        Integer parsed = kotlin.text.StringsKt.toIntOrNull(userValue != null ? userValue : "2");
        int timeoutSeconds;
        if (parsed != null) {
            timeoutSeconds = parsed;
        } else {
            timeoutSeconds = 2;
        }

        // The base is clamped to at least 1, so "0" or "-5" become 1, which gives a remote timeout
        // of 2.
        if (timeoutSeconds < 1) timeoutSeconds = 1;

        HashMap params = ((SubsonicSession) this.first).getParams();
        Call<ApiResponse> call = ((systemapi.SystemService) this.second).ping(params);
        String address = com.branelia.tempo.util.ServerPreferences.getServerAddress();
        String localAddress = App.getPreferences().getString("local_address", null);

        // areEqual treats two nulls as equal, so with no server address and no local address set
        // the base timeout is used.
        if (kotlin.jvm.internal.Intrinsics.areEqual(address, localAddress)) {
            call.timeout().timeout(timeoutSeconds, TimeUnit.SECONDS);
        } else {
            // Examples: base 4 gives 8 seconds remotely, while base 7 gives min(14, 10) = 10.
            int timeout = Math.min(timeoutSeconds * 2, 10);
            call.timeout().timeout(timeout, TimeUnit.SECONDS);

        }
        return call;
    }


    /**
     * Registers the callback once, via the set in second, binds it to a new Handler and registers
     * it with the framework controller. It then attaches or queues the extra-binder stub.
     */
    public void registerCallback(androidx.mediarouter.app.MediaControllerCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        // A duplicate registration only logs a warning and returns, so the handler and framework
        // registration from the first call stay in place.
        if (!((Set) this.second).add(callback)) {
            Log.w("MediaControllerCompat", "the callback has already been registered");
            return;
        }
        // new Handler() binds to the calling thread's Looper, so callbacks run on the registering
        // thread, and the thread must have a Looper.
        Handler handler = new Handler();
        callback.setHandler(handler);
        android.support.v4.media.session.MediaControllerImplApi21 mediaControllerImplBase = (android.support.v4.media.session.MediaControllerImplApi21) this.first;
        mediaControllerImplBase.mControllerFwk.registerCallback(callback.mCallbackFwk, handler);
        synchronized (mediaControllerImplBase.mLock) {
            // With the extra binder present, a stub is registered right away. Otherwise the
            // callback is queued in mPendingCallbacks, with its stub cleared.
            if (mediaControllerImplBase.mSessionToken.getExtraBinder() != null) {
                android.support.v4.media.session.MediaControllerExtraCallback callbackStub = new android.support.v4.media.session.MediaControllerExtraCallback(callback);
                mediaControllerImplBase.mCallbackMap.put(callback, callbackStub);
                callback.mIControllerCallback = callbackStub;
                try {
                    mediaControllerImplBase.mSessionToken.getExtraBinder().registerCallbackListener(callbackStub);
                    callback.postToHandler(13, null, null);
                }
                catch (RemoteException e) {
                    Log.e("MediaControllerCompat", "Dead object in registerCallback.", e);
                }
            }
            else {
                callback.mIControllerCallback = null;
                mediaControllerImplBase.mPendingCallbacks.add(callback);
            }
        }
    }

    /**
     * Drops one holder's interest in the write lock for safeKey. At zero the lock leaves the map
     * and returns to the pool if the pool holds fewer than 10; the lock itself is unlocked last.
     */
    public void releaseLock(String safeKey) {
        diskcache.WriteLock writeLock;
        synchronized (this) {
            Object obj = ((HashMap) this.first).get(safeKey);
            com.bumptech.glide.util.Preconditions.checkNotNull(obj, "Argument must not be null");
            writeLock = (diskcache.WriteLock) obj;
            int held = writeLock.interestedThreads;
            // A missing key fails in checkNotNull, and a count below 1 means an unbalanced
            // release; both throw.
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = held - 1;
            writeLock.interestedThreads = remaining;
            // Example: a count of 2 drops to 1 and the lock stays mapped, while a count of 1 drops
            // to 0 and the lock is removed.
            if (remaining == 0) {
                diskcache.WriteLock removed = (diskcache.WriteLock) ((HashMap) this.first).remove(safeKey);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                } else {
                    diskcache.WriteLockPool lockPool = (diskcache.WriteLockPool) this.second;
                    synchronized (lockPool.pool) {
                        // Locks beyond 10 pooled ones are left for garbage collection.
                        if (lockPool.pool.size() < 10) {
                            lockPool.pool.offer(removed);
                        }
                    }
                }
            }
        }
        // Unlocking happens after leaving the monitor, so this object's lock is not held while the
        // write lock is released.
        writeLock.lock.unlock();
    }

    /**
     * Stores the requested content padding, then passes each side plus the matching shadow inset
     * to CardView.a.
     */
    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.second;
        cardView.mContentPadding.set(left, top, right, bottom);
        // For example, left 8 with a left shadow bound of 3 passes 11 for that side.
        CardView.a(cardView, left + cardView.mShadowBounds.left, top + cardView.mShadowBounds.top, right + cardView.mShadowBounds.right, bottom + cardView.mShadowBounds.bottom);
    }

    /**
     * Kind 3 holds either an Animation in first or an Animator in second, with the other slot
     * null.
     */
    public TypedHolder(Animation animation) {

        this.kind = 3;
        this.first = animation;
        this.second = null;
    }

    public TypedHolder(Animator animator) {

        this.kind = 3;
        this.first = null;
        this.second = animator;
    }

    /**
     * Opens the target for writing while keeping a backup. If both the file and the backup exist,
     * the file is deleted and the backup kept; if only the file exists, it is renamed to the
     * backup.
     */
    public playerutil.AtomicOutputStream openAtomicFile() throws IOException {
        if (((File) this.first).exists()) {
            // A failed rename is only logged, and opening continues over the existing file.
            if (!((File) this.second).exists()) {
                if (!((File) this.first).renameTo((File) this.second)) {
                    androidx.media3.common.util.Log.w("AtomicFile", "Couldn't rename file " + this.first + " to backup file " + this.second);
                }
            } else {
                ((File) this.first).delete();
            }
        }
        try {
            return new playerutil.AtomicOutputStream((File) this.first);
        } catch (FileNotFoundException e) {
            File parentFile = ((File) this.first).getParentFile();
            // mkdirs returns false when the directories already exist, so in that case the
            // original FileNotFoundException is wrapped without a retry.
            if (parentFile != null && parentFile.mkdirs()) {
                try {
                    return new playerutil.AtomicOutputStream((File) this.first);
                } catch (FileNotFoundException e2) {
                    throw new IOException("Couldn't create " + this.first, e2);
                }
            } else {
                throw new IOException("Couldn't create " + this.first, e);
            }
        }
    }


    /**
     * Removes the callback from the set and the controller; a callback never registered only logs
     * a warning.
     */
    public void unregisterCallback(androidx.mediarouter.app.MediaControllerCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        if (!((Set) this.second).remove(callback)) {
            Log.w("MediaControllerCompat", "the callback has never been registered");
            return;
        }
        try {
            ((android.support.v4.media.session.MediaControllerImplApi21) this.first).unregisterCallback(callback);
        } finally {
            // The handler is cleared even if controller unregistration throws.
            callback.setHandler(null);
        }
    }

    /**
     * Kind 9: attaches an InputTextWatcher to the view and installs the shared editable factory,
     * created lazily with double-checked locking on LOCK.
     */
    public TypedHolder(EditText view) {

        this.kind = 9;
        this.first = view;
        InputTextWatcher watcher = new InputTextWatcher(view);
        this.second = watcher;
        view.addTextChangedListener(watcher);
        if (WatcherEditableFactory.instance == null) {
            synchronized (WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                        // lookup failures are ignored
                    }
                    // The factory is published even when the class lookup fails, in which case
                    // watcherClass keeps its previous value.
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        view.setEditableFactory(WatcherEditableFactory.instance);
    }

    /**
     * Lazily creates a non-reference-counted WifiLock the first time playing is true, then holds
     * it only while both playing and media are present. Otherwise it releases the lock.
     */
    public void updateWifiLock(boolean playing, boolean mediaPresent) {
        if (playing && this.second == null) {
            Context applicationContext = ((Context)this.first).getApplicationContext();
            Object systemService = applicationContext.getSystemService("wifi");
            WifiManager wifiManager = (WifiManager) systemService;
            if (wifiManager == null) {
                androidx.media3.common.util.Log.w("WifiLockManager", "WifiManager is null, therefore not creating the WifiLock.");
                return;
            }
            // Without reference counting, one release undoes any number of earlier acquires, so
            // repeated calls with playing true do not stack.
            this.second = wifiManager.createWifiLock(3, "ExoPlayer:WifiLockManager");
            ((android.net.wifi.WifiManager.WifiLock)this.second).setReferenceCounted(false);
        }
        Object obj = this.second;
        if (obj == null) {
            return;
        }
        // Before the lock exists, non-playing calls return at the null check without creating it.
        if (playing && mediaPresent) {
            ((android.net.wifi.WifiManager.WifiLock)obj).acquire();
        } else {
            ((android.net.wifi.WifiManager.WifiLock)obj).release();
        }
    }


    /**
     * Kind 23 prints the goal variable's first nine strength values and then the variable itself.
     * Kind 5 prints the simple class name of second, followed by the key=value entries joined by
     * ", " inside braces. Other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 23: {
                String str = "[ ";
                if (this.first != null) {
                    // With first null, this yields "[ ] null".
                    for (int i = 0; i < 9; i++) {
                        StringBuilder builder = new StringBuilder(str);
                        builder.append(((solver.GoalVariable) this.first).strengthVector[i]);
                        builder.append(" ");
                        str = builder.toString();
                    }
                }
                StringBuilder builder = new StringBuilder(str).append("] ");
                builder.append(this.first);
                return builder.toString();
            }
            // Example: entries "size=3" and "x=true" on an object of class Foo give "Foo{size=3,
            // x=true}".
            case 5: {
                StringBuilder builder = new StringBuilder(100);
                Object obj = this.second;
                builder.append(obj.getClass().getSimpleName());
                builder.append('{');
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String)arrayList.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 22 stores an immutable copy of the collection, while the int array is stored as given.
     */
    public TypedHolder(Collection source, int[] values) {
        this.kind = 22;
        this.first = ImmutableList.copyOf(source);
        this.second = values;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
