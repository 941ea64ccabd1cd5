/*
 * Firebase ComponentFactory whose create method picks what to build by an integer index; eight
 * shared instances cover indexes 0 to 7. Branches pull dependencies from the ComponentContainer
 * directly with get, lazily with getProvider, or as a set with setOf. Index 7 and any other
 * unmatched value take the default branch. Index 4 also starts a daemon background thread each
 * time create runs on it.
 */
package components.registry;

import app.support2.IndexedTask;

import com.google.android.gms.internal.mlkit_common.zzqk;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import callbacks.HomeCallbackDispatcher;
import dispatch.ProviderRegistration;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import mlkit.CleanerClient;
import mlkit.CleanerReference;
import mlkit.ComponentContext;
import mlkit.ReferenceCleaner;
import mlkit.SharedResource;

public final class IndexedComponentFactory implements ComponentFactory {
    public final int index;
    /**
     * Each constant's index selects one switch case in create. FACTORY_7 reaches the default case.
     */
    public static final IndexedComponentFactory FACTORY_1 = new IndexedComponentFactory(1);
    public static final IndexedComponentFactory FACTORY_2 = new IndexedComponentFactory(2);
    public static final IndexedComponentFactory FACTORY_3 = new IndexedComponentFactory(3);
    public static final IndexedComponentFactory FACTORY_4 = new IndexedComponentFactory(4);
    public static final IndexedComponentFactory FACTORY_5 = new IndexedComponentFactory(5);
    public static final IndexedComponentFactory FACTORY_6 = new IndexedComponentFactory(6);
    public static final IndexedComponentFactory FACTORY_7 = new IndexedComponentFactory(7);
    public static final IndexedComponentFactory FACTORY_0 = new IndexedComponentFactory(0);

    public IndexedComponentFactory(int index) {
        this.index = index;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.index) {
            case 0:
                // The fetched ComponentContext is discarded; the call only makes the container
                // resolve it before the object is built.
                componentContainer.get(ComponentContext.class);
                return new font.TypefaceResolver(0);
            case 1:
                return new SharedResource();
            case 2:
                // setOf collects every registered ProviderRegistration into the set passed to the
                // dispatcher.
                return new HomeCallbackDispatcher(componentContainer.setOf(ProviderRegistration.class));
            case 3:
                // getProvider hands over a Provider instead of an instance, so SharedResource is
                // resolved only when the provider is asked.
                return new mlkit.SharedResourceProvider(componentContainer.getProvider(SharedResource.class));
            case 4:
                ReferenceCleaner cleaner = new ReferenceCleaner();
                ReferenceQueue referenceQueue = cleaner.queue;
                Set set = cleaner.references;
                // A CleanerReference built from the cleaner, its queue and its set is added to
                // that same set. The thread below receives the same queue and set.
                set.add(new CleanerReference(cleaner, referenceQueue, set));
                Thread thread = new Thread(new IndexedTask(4, referenceQueue, set), "MlKitCleaner");
                // As a daemon, the thread does not keep the JVM alive. It starts before the
                // cleaner is returned.
                thread.setDaemon(true);
                thread.start();
                return cleaner;
            case 5:
                // The ReferenceCleaner is resolved first, but the result is unused.
                componentContainer.get(ReferenceCleaner.class);
                return new CleanerClient();
            case 6:
                // context is not used after this. zzqk.zzb runs with "common" before the helper is
                // built.
                ComponentContext context = componentContainer.get(ComponentContext.class);
                zzqk.zzb("common");
                return new app.ui.typeface.CheckoutTypefaceHelper(0);
            default:
                // Reached for FACTORY_7 and any index outside 0 to 6. The helper is supplied
                // lazily as a Provider.
                return new ProviderRegistration(componentContainer.getProvider(app.ui.typeface.CheckoutTypefaceHelper.class));
        }
    }
}
