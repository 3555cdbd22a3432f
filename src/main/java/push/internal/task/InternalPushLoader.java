/*
 * Fetches push data for a fixed list of scenes from a remote service, turns the reply into
 * InternalDataBean objects, and hands the outcome to PushManager and an optional listener. run
 * first dispatches code 1000 with no data, then queues an ImageRequest built from buildQuery and
 * buildRequestBody, with ResponseHandler and CallbackAdapter both holding this loader.
 * handleResponse parses each returned scene, fills in its config, extend and time-policy fields,
 * and updates BeanCache. It then dispatches code 1001 with the parsed data. A nonzero error code
 * or an empty list gives 1002, and any parsing exception gives 1003.
 */
package push.internal.task;

import app.net.request.ImageRequest;

import app.push.dispatch2.PushRouter;
import app.push.dispatch2.PushReporter;

import app.ui.widget3.PushDataManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.l11I11I11l;

import com.google.gson.Gson;
import com.king.launcher.internal_push.entity.PushEntry;
import com.king.launcher.internal_push.entity.DeviceInfoProvider;
import com.king.launcher.internal_push.entity.InternalDataBean;
import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.MainHandler;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageLoaderImpl;
import app.net.dispatch.ImageLoader;

import app.push.cache2.BeanCache;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 拉取，解析push数据
 */

 //负责向远程服务拉取 Push 数据，解析并回调结果
public class InternalPushLoader implements Runnable {
    /**
     * Label passed to PushReporter only on the success path; the failure paths pass their own
     * decoded labels.
     */
    private static final String PREFIX_KEY = StringDecoder.decode(new byte[] {});

    /**
     * Holds a copy of the constructor's scene list, so later changes to the caller's list do not
     * affect it; the URL, the request body, the fallback flags and the single-or-batch choice in
     * dispatchResult all read it.
     */
    ArrayList<PushEntry> sceneList = new ArrayList<>();

    private Context context;

    /**
     * Static, so every loader shares it; it is the first text of each URL built by buildQuery.
     */
    private static String prefix = "";

    private PushManager pushManager;

    private ImageLoader pushClient;

    private static final String APP_KEY =
            StringDecoder.decode(new byte[] {});
    /**
     * Set only by the one-argument constructor; when true, dispatchResult also preloads the first
     * items of the PRELOAD scene.
     */
    private boolean fromCache;
    /**
     * May be null, in which case results go only to PushManager and no installed-item filtering
     * runs.
     */
    private ResultListener listener;


    /**
     * Each loader creates its own ImageLoader from the desktop context taken from DesktopManager.
     */
    public InternalPushLoader(ArrayList<PushEntry> scenes, ResultListener listener) {
        context = DesktopManager.getInstance().getContext();
        pushClient = ImageLoaderImpl.create(context);
        sceneList.addAll(scenes);
        pushManager = PushManager.getInstance();
        this.listener = listener;
    }

    public InternalPushLoader(ArrayList<PushEntry> scenes) {
        this(scenes, null);
        // Set after delegating, so a loader built this way has no listener and performs the
        // preload step.
        fromCache = true;
    }
    //请求urls
    //根据当前 sceneList 和应用信息，生成用于拉取 Push 的请求 URL。
    private String buildQuery() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(StringDecoder.decode(new byte[] {}))
                    .append(APP_KEY);
            if (sceneList != null && sceneList.size() > 0) {
                builder.append(StringDecoder.decode(new byte[] {}));
                for (PushEntry sceneId : sceneList) {
                    builder.append(sceneId.getSceneId())
                            .append(StringDecoder.decode(new byte[] {}));
                }
                // Drops the last character, which trims the separator appended after the final
                // scene id. With ids 3 and 7, the text ends "3", sep, "7", sep and becomes "3",
                // sep, "7"; with an empty scene list, no id section is added and nothing is
                // trimmed.
                builder.deleteCharAt(builder.length() - 1);
            }

            final String url = builder.toString();
            if (llIll1I1I1.lllI1l1l1l(StringDecoder.decode(new byte[] {}), 312176817L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[] {}));
            }
            return url;
        } catch (Throwable thrown) {
            // sneakyThrow lets any checked throwable leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void run() {
        MainHandler.currentlyOn(2);
        // Listeners and PushManager get a code-1000 result with no data and the requested scenes'
        // flags before the request is sent.
        dispatchResult(null, combineSceneFlags(sceneList), 1000);
        ImageRequest request = new ImageRequest(buildQuery(),
                buildRequestBody(), new ResponseHandler(this), new CallbackAdapter(this));
        //这里是异步请求
        pushClient.add(request);
        if (lII1ll1lIl.lI1ll1lII1(737254751L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[] {}));
        }
    }

    /**
     * 解析push数据
     * @param response json对象
     */
    //处理服务端返回的数据
    void handleResponse(JSONObject response){
        MainHandler.currentlyOn(2);
        try {
            // getInt throws if the key is missing or not numeric, which lands in the catch below
            // and yields code 1003.
            final int errorCode = response.getInt(StringDecoder.decode(new byte[] {}));

            if (errorCode != 0) {
                // Failure results carry the flags of every requested scene, not of those returned,
                // and the whole requested list is reported.
                dispatchResult(null, combineSceneFlags(sceneList), 1002);
                PushReporter.reportPushList(StringDecoder.decode(new byte[] {}), sceneList);
                return;
            }

            JSONArray jsonArray = response.optJSONArray(StringDecoder.decode(new byte[] {}));
            if (jsonArray == null || jsonArray.length() == 0) {
                dispatchResult(null, combineSceneFlags(sceneList), 1002);
                PushReporter.reportPushList(StringDecoder.decode(new byte[] {}), sceneList);
                return;
            }

            int length = jsonArray.length();
            ArrayList<PushEntry> existingScenes = new ArrayList<>();
            SparseArray<InternalDataBean> sceneDatas = new SparseArray<>();

            // Accumulates flags only for returned entries whose scene id maps to a known
            // PushEntry, so on success the flags can differ from combineSceneFlags(sceneList).
            long flags = 0;
            JSONObject jsonObject ;
            for (int i = 0; i < length; i++) {
                jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    InternalDataBean sceneData = new Gson().fromJson(jsonObject.toString(), InternalDataBean.class);
                    if (sceneData != null) {
                        // fromSceneId may return null for an id with no matching PushEntry; the
                        // entry is still parsed, cached and returned, keyed by its raw scene id.
                        PushEntry scene = PushEntry.fromSceneId(sceneData.getSceneID());
                        if (scene != null) {
                            flags |= scene.getFlag();
                            existingScenes.add(scene);
                        }
                        String config = sceneData.getConfigStr();


                            //如果config为空，就不进行解析
                        if (!TextUtils.isEmpty(config)) {
                            // Malformed config JSON throws here and aborts the whole response with
                            // code 1003, leaving cache writes already made for earlier entries in
                            // place.
                            sceneData.setConfigMap(new Gson().fromJson(config, HashMap.class));
                        }

                        List<InternalDataBean.DatasBean> dataSet = sceneData.getDatas();
                        if (dataSet != null) {
                            for (InternalDataBean.DatasBean data : dataSet) {
                                if (data != null) {
                                    // Each item is stamped with its parent's scene and config ids
                                    // so it can be used apart from its InternalDataBean.
                                    data.setSceneId(sceneData.getSceneID());
                                    data.setConfigId(sceneData.getConfigId());
                                    String extend = data.getExtendStr();
                                    if (!TextUtils.isEmpty(extend)) {
                                        data.setExtendMap(new Gson().fromJson(extend, HashMap.class));
                                    }
                                }
                            }
                        }

                        String startTime = sceneData.getStarttime();
                        String endTime = sceneData.getEndtime();
                        // Both strings must be non-empty and, after splitting, have the same
                        // number of parts; otherwise no time policy is set. The k-th start part
                        // pairs with the k-th end part, so two starts and two ends give two
                        // policies.
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            String[] startTimes = startTime.split(StringDecoder.decode(new byte[] {}));
                            String[] endTimes = endTime.split(StringDecoder.decode(new byte[] {}));
                            if (startTimes.length == endTimes.length) {
                                InternalDataBean.ShowTimePolicy policy;
                                List<InternalDataBean.ShowTimePolicy> timePolicies = new ArrayList<>();
                                for (int k = 0; k < startTimes.length; k++) {
                                    policy = new InternalDataBean.ShowTimePolicy();
                                    if (startTimes[k] != null) {
                                        String[] item = startTimes[k].split(StringDecoder.decode(new byte[] {}));
                                        // A start part that splits into two pieces gives a start
                                        // time and an id, and one piece gives a start time only.
                                        // Any other count still adds a policy, but with no fields
                                        // set.
                                        if (item.length == 2) {
                                            policy.setStartTime(item[0]);
                                            if (endTimes[k] != null) {
                                                policy.setEndTime(endTimes[k]);
                                            }
                                            policy.setId(item[1]);
                                        } else if (item.length == 1) {
                                            policy.setStartTime(startTimes[k]);
                                            if (endTimes[k] != null) {
                                                policy.setEndTime(endTimes[k]);
                                            }
                                        }
                                    }
                                    timePolicies.add(policy);
                                }

                                sceneData.setShowTimePolicy(timePolicies);
                            }
                        }

                        //处理push数据
                        boolean clean = sceneData.isClean();
                        // The cache is touched only for unknown scenes or scenes marked
                        // refreshable; a known scene that is not refreshable keeps its cached
                        // bean.
                        if (scene == null || scene.isRefreshable()) {
                            if (scene != null) {
                                scene.setUpdateTime(sceneData.getUpdatetime());
                            }

                            // 缓存处理
                            if (clean) {
                                BeanCache.getInstance().removeBean(sceneData.getSceneID());
                            } else {
                                BeanCache.getInstance().putBean(sceneData.getSceneID(), sceneData);
                            }
                        }
                        // Entries flagged clean are left out of the dispatched result even when
                        // the cache was not changed. A repeated scene id overwrites the earlier
                        // SparseArray entry, while existingScenes keeps both.
                        if (!clean) {
                            sceneDatas.put(sceneData.getSceneID(), sceneData);
                        }
                    }
                }
            }

            dispatchResult(sceneDatas, flags, 1001);
            PushReporter.reportPushList(PREFIX_KEY, existingScenes);

        } catch (Exception e) {
            // Any exception during parsing reports code 1003 with the requested scenes' flags;
            // partial cache updates are not rolled back.
            dispatchResult(null, combineSceneFlags(sceneList), 1003);
            PushReporter.reportPushList(StringDecoder.decode(new byte[] {}), sceneList);
            e.printStackTrace();
        }
    }

    /**
     * 根据场景列表，标识组合
     * @param sceneList 场景列表
     * @return 标识组合
     */
    int combineSceneFlags(ArrayList<PushEntry> sceneList) {
        // ORs the flags of all non-null scenes, so flags 1 and 4 give 5, and a null or empty list
        // gives 0.
        int flags = 0;
        if (sceneList != null) {
            for (PushEntry scene : sceneList) {
                if (scene != null) {
                    flags |= scene.getFlag();
                }
            }
        }
        return flags;
    }
    /**
     * 请求拉取结果回调
     *
     * @param sceneDatas 场景数据
     * @param flags 场景标识
     * @param resultCode  请求结果码
     */
    final void dispatchResult(SparseArray<InternalDataBean> sceneDatas, long flags, int resultCode) {
        // PushManager is always told first, whether or not a listener is set.
        pushManager.dispatch(sceneDatas, flags, resultCode);

        if (listener != null) {
            if (sceneDatas != null) {
                for (int i = 0; i < sceneDatas.size(); i++) {
                    InternalDataBean sceneData = sceneDatas.get(sceneDatas.keyAt(i));
                    // Each returned bean passes through PushRouter.removeInstalled before the
                    // listener sees it.
                    PushRouter.removeInstalled(sceneData);
                }
            }
            // One requested scene gives onSingleResult with that scene's bean, or null if absent;
            // none gives no listener call; more than one gives onBatchResult.
            if (sceneList != null && sceneList.size() <= 1) {
                if (sceneList.size() == 1) {
                    listener.onSingleResult(sceneDatas != null ? sceneDatas.get(sceneList.get(0).getSceneId()) : null, resultCode);
                }
            } else {
                listener.onBatchResult(sceneDatas, flags, resultCode);
            }
        }

        // 最大预下载3项数据
        if (sceneDatas != null && fromCache) {
            // Runs for any dispatch with data, so in practice only after a successful response.
            reportShownData(sceneDatas);
        }
        if (lI1l1lIlII.l1l11Il1I1(StringDecoder.decode(new byte[] {}), 840315649L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[] {}));
        }
    }

    private void reportShownData(SparseArray<InternalDataBean> sceneDatas) {
        try {
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[] {}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[] {}));
            }
            InternalDataBean data = sceneDatas.get(PushEntry.PRELOAD.getSceneId());
            if (data != null) {
                List<InternalDataBean.DatasBean> datas = data.getDatas();
                if (datas != null && datas.size() > 0) {
                    // Page index and last time are reset to zero before preloading, so the preload
                    // always starts from page 0.
                    PushDataManager.getInstance().setPageIndex(0);
                    PushDataManager.getInstance().setLastTime(0L);
                    // Two items are preloaded as they are; five items are cut to subList(0, 3), a
                    // view of the first three.
                    if (datas.size() < 3) {
                        PushDataManager.getInstance().preloadPage(datas, 0);
                    } else {
                        PushDataManager.getInstance().preloadPage(datas.subList(0, 3), 0);
                    }
                }
            }

        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 构建请求数据体
     * @return 数据体
     */
    private JSONObject buildRequestBody() {
        try {
            MainHandler.currentlyOn(2);
            // Device and app details come from PushManager's config; each is stored under a
            // decoded key.
            DeviceInfoProvider deviceInfo = PushManager.getInstance().getConfig();
            JSONObject jsonObject = new JSONObject();
            JSONArray sceneConfigsArray;
            try {
                jsonObject.put(StringDecoder.decode(new byte[] {}), deviceInfo.getToken());
                jsonObject.put(StringDecoder.decode(new byte[] {}), APP_KEY);
                jsonObject.put(StringDecoder.decode(new byte[] {}), deviceInfo.getAppVersionCode());
                jsonObject.put(StringDecoder.decode(new byte[] {}), deviceInfo.getDeviceModel());
                jsonObject.put(StringDecoder.decode(new byte[] {}), deviceInfo.getOsVersion());
                jsonObject.put(StringDecoder.decode(new byte[] {}), deviceInfo.getNetworkAddress());
                jsonObject.put(StringDecoder.decode(new byte[] {}), deviceInfo.getDeviceId());
                jsonObject.put(StringDecoder.decode(new byte[] {}), deviceInfo.getDeviceSerial());
                jsonObject.put(StringDecoder.decode(new byte[] {}), deviceInfo.getCpuInfo());
                jsonObject.put(StringDecoder.decode(new byte[] {}), deviceInfo.getCountry());
                jsonObject.put(StringDecoder.decode(new byte[] {}), deviceInfo.getConnectionType());

                sceneConfigsArray = new JSONArray();
                JSONObject item;
                // Each scene adds one object holding its scene id and config id, both sent as
                // strings.
                for (PushEntry scene : sceneList) {
                    item = new JSONObject();
                    item.put(StringDecoder.decode(new byte[] {}), String.valueOf(scene.getSceneId()));
                    item.put(StringDecoder.decode(new byte[] {}), String.valueOf(scene.getConfigId()));
                    sceneConfigsArray.put(item);
                }
                jsonObject.put(StringDecoder.decode(new byte[] {}), sceneConfigsArray);

            } catch (Exception e) {
                // A JSON failure only prints the trace; the partly filled body is still returned
                // and sent.
                e.printStackTrace();
            }
            if (l11I11I11l.IlIIllIlIl(8731)) {
                throw new InterruptedException(StringDecoder.decode(new byte[] {}));
            }
            return jsonObject;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable is rethrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" to end a path.
        throw (T) thrown;
    }

}
