/*
 * Bundles the resources of one session and releases them together on close. The constructor stores
 * the given collaborators as they are, then builds a coroutine scope element over the default
 * context from DefaultSettings and a ServiceContext that shares the same disposable, cache and
 * context.
 */
package app.coroutine;

import api.CustomScalarAdapters;
import api.SessionState;

import app.core.ServiceContext;

import coroutines.ContextScopeFactory;

import dispatch.ContextHolder;

import multipart.DefaultSettings;

import network.Disposable;

import resource.ResourceHolder;

import java.io.Closeable;
import java.util.ArrayList;

public final class SessionScope implements Closeable, AutoCloseable {
    public final Disposable disposable;
    public final CustomScalarAdapters repository;
    public final ResourceHolder cache;
    public final ArrayList items;
    public final SessionState listener;
    public final int count;
    public final DispatcherContextElement scope;

    public final ServiceContext resolver;

    public SessionScope(Disposable disposable, CustomScalarAdapters customScalarAdapters, ResourceHolder resourceHolder, ArrayList arrayList, SessionState sessionState, int index) {
        this.disposable = disposable;
        this.repository = customScalarAdapters;
        this.cache = resourceHolder;
        this.items = arrayList;
        this.listener = sessionState;
        this.count = index;
        // The single context object is used for both the scope and the ServiceContext, tying them
        // to the same context.
        ContextHolder context = DefaultSettings.defaultValue;
        this.scope = new DispatcherContextElement(context, ContextScopeFactory.create(context));
        this.resolver = new ServiceContext(disposable, resourceHolder, context);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Order on close is fixed: the scope is cancelled first, then the disposable, then the
        // cache is disposed.
        ContextScopeFactory.cancel(this.scope.scope, null);
        this.disposable.dispose();
        this.cache.dispose();
    }
}
