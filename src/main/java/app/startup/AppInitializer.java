/*
 * Process-wide startup registry. discoverComponents scans a metadata Bundle for keys that name
 * Initializer classes, and initializeComponent builds each one after its declared dependencies,
 * caching every result by class in instances. Because both paths share that map, a component
 * reached as another's dependency is created only once. A per-pass in-progress set, passed down
 * the recursion, detects dependency cycles.
 */
package app.startup;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * Volatile and set under LOCK, so the double-checked creation in getInstance hands every
     * thread a fully built object.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discoveredClasses;
    /**
     * Maps each initialized class to what its create returned; it is checked before anything is
     * built.
     */
    public final HashMap instances;

    public AppInitializer(Context context) {
        // Only the application context is kept, and it is the context every Initializer.create
        // receives.
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.instances = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if(AppInitializer.instance == null) {
            Object lock = AppInitializer.LOCK;
            synchronized(lock) {
                // Second check inside the lock: two threads that both saw null still create only
                // one instance.
                if(AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.instance;
    }

    public void discoverComponents(Bundle bundle) {
        String marker = this.appContext.getString(2131951728);
        // A null bundle leaves nothing discovered and nothing initialized.
        if(bundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator iterator = bundle.keySet().iterator();
                while(iterator.hasNext()) {
                    String key = (String)iterator.next();
                    // A key counts only if its value equals the marker and it names a
                    // startup Initializer class. The class lookup runs only after the value
                    // matches.
                    if(marker.equals(bundle.getString(key, null)) && Initializer.class.isAssignableFrom(Class.forName(key))) {
                        this.discoveredClasses.add(Class.forName(key));
                    }
                }
                // Each discovered class goes through initializeComponent; a class already built as
                // a dependency just returns its cached result.
                for(Object component: this.discoveredClasses) {
                    this.initializeComponent(((Class)component), initializing);
                }
            }
            catch(ClassNotFoundException exception) {
                // A class name that cannot be loaded aborts discovery, wrapped in
                // StartupException.
                throw new StartupException(exception);
            }
        }
    }

    public Object initializeComponent(Class component, HashSet initializing) {
        Object result;
        if(androidx.tracing.Trace.isEnabled()) {
            Trace.beginSection(component.getSimpleName());
        }
        try {
            // A class already in the set is on the current dependency chain. For example, if A
            // depends on B and B depends on A, building B reaches A while A is still in progress.
            if(initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            if(this.instances.containsKey(component)) {
                return this.instances.get(component);
            }
            initializing.add(component);
            try {
                // Requires a no-argument constructor; reflection failures are wrapped below.
                Initializer initializer = (Initializer)component.getDeclaredConstructor().newInstance();
                List dependencies = initializer.dependencies();
                if(!dependencies.isEmpty()) {
                    for(Object dependency: dependencies) {
                        if(!this.instances.containsKey(((Class)dependency))) {
                            this.initializeComponent(((Class)dependency), initializing);
                        }
                    }
                }
                // Every dependency exists by now, so create can rely on finding it in instances.
                result = initializer.create(this.appContext);
                // A component leaves the in-progress set only on success. Any failure, including a
                // cycle found deeper, reaches the caller wrapped in StartupException.
                initializing.remove(component);
                this.instances.put(component, result);
            }
            catch(Throwable throwable) {
                throw new StartupException(throwable);
            }
        }
        finally {
            // Runs on every path, including cache hits and thrown errors.
            Trace.endSection();
        }
        return result;
    }
}
