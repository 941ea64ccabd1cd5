/*
 * Builds a LoaderHandle from an application context. It starts from a CartAdapter builder and
 * stores Unit under the shared unit key in the builder's extras map. It then turns that map into a
 * RequestId and builds a new PipelineConfig from the builder's settings plus that RequestId. This
 * config, lazy actions, a lazy job and empty lists are wrapped in AnimationInfo and returned in
 * the handle.
 */
package app.inject;

import android.content.Context;

import extras.ExtrasKey;

import files.Storage;

import app.instrument.InstrumentUtils;

import java.util.Map;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import lazy.SafeLazy;

import pipeline.PipelineConfig;
import pipeline.StageHandler;

import size.SizeOption;
import size.SizeResolver;
import size.SizeScale;

import support.CartAdapter;

public abstract class AppGraphFactory {
    public static LoaderHandle create(Context appContext) {
        Unit requestId = Unit.INSTANCE;
        CartAdapter builder = new CartAdapter(appContext, 22);
        ExtrasKey unitKey = UnitKeyHolder.unitKey;
        AddressViewModel extras = (AddressViewModel) builder.third;
        Map storage = extras.entries;
        // A null value clears the entry instead of storing null in the map.
        if (requestId == null) {
            storage.remove(unitKey);
        } else {
            storage.put(unitKey, requestId);
        }
        Object defaultRequestId = RequestId.DEFAULT;
        // This runs after the unit key is set, so the RequestId sees the Unit entry.
        Map<Object, Object> map = InstrumentUtils.unmodifiableMapCopy(extras.entries);
        RequestId requestId2 = new RequestId(map);
        PipelineConfig pipelineConfig = (PipelineConfig) builder.second;
        Storage codecRegistry = pipelineConfig.codecRegistry;
        Object interceptors = PipelineConfig.interceptors;
        SizeOption diskCache = pipelineConfig.diskCache;
        SizeScale memoryCache = pipelineConfig.memoryCache;
        CoroutineContext fetchDispatcher = pipelineConfig.fetchDispatcher;
        CoroutineContext memoryCacheDispatcher = pipelineConfig.memoryCacheDispatcher;
        CoroutineContext diskCacheDispatcher = pipelineConfig.diskCacheDispatcher;
        StageHandler transformationHandler = pipelineConfig.transformationHandler;
        StageHandler firstStageHandler = pipelineConfig.firstStageHandler;
        StageHandler secondStageHandler = pipelineConfig.secondStageHandler;
        Function1 onImageStateChange = pipelineConfig.onImageStateChange;
        Function1 onLoadFinished = pipelineConfig.onLoadFinished;
        Function1 onErrorOccurred = pipelineConfig.onErrorOccurred;
        SizeResolver sizeResolver = pipelineConfig.sizeResolver;
        // The builder's settings are passed in the order PipelineConfig's constructor expects,
        // with the new RequestId as the final argument.
        PipelineConfig config = new PipelineConfig(codecRegistry, fetchDispatcher, memoryCacheDispatcher, diskCacheDispatcher, transformationHandler, firstStageHandler, secondStageHandler, onImageStateChange, onLoadFinished, onErrorOccurred, sizeResolver, diskCache, memoryCache, requestId2);
        SafeLazy actions = LazyKt.a(new EmptyAction(builder, 0));
        SafeLazy job = LazyKt.a(new DefaultProvider(0));
        EmptyList emptyList = EmptyList.INSTANCE;
        // All five lists start empty, so the lazy headers and footers flatten to empty lists.
        ListsHolder lists = new ListsHolder(emptyList, emptyList, emptyList, emptyList, emptyList);
        // The context comes from the builder's first slot rather than straight from appContext.
        AnimationInfo animationInfo = new AnimationInfo((Context) builder.first, config, actions, job, lists);
        return new LoaderHandle(animationInfo);
    }
}
