package app.startup2

import Cd.e_2
import Cd.f_2
import Kd.h_2
import app.product.ProductRepository
import chains.ChainedLambda
import lambdas.CapturingLambda
import setup.ConfigLambda
import wg.o0_2
import wg.p0_2

class PipelineHolder(
    @JvmField val config: ProductRepository
) {

    @JvmField
    val pipeline: e_2

    init {
        val clientConfig = f_2()
        val engineBlock = ConfigLambda(5)
        // the engine block runs after the engine configuration already present
        val previousEngineBlock = clientConfig.f as Function1<*, *>
        // The existing engine block is wrapped so that it runs first and engineBlock runs after
        // it, in a single function.
        clientConfig.f = ChainedLambda(2, previousEngineBlock, engineBlock)
        clientConfig.d(Md.n_2.c, ConfigLambda(6))
        clientConfig.d(h_2.c, ConfigLambda(7))
        val pluginBlock = ConfigLambda(8)
        Id.i_2.a
        clientConfig.d(Id.h_2.b, CapturingLambda(pluginBlock, 13))
        @Suppress("UNCHECKED_CAST")
        val engineConfigBlock = clientConfig.f as Function1<Any, Any?>
        Gd.e_2.i
        val engineConfig = Gd.a_2()
        engineConfig.b = ConfigLambda(18)
        engineConfig.c = 10
        // The settings must be applied before the engine is constructed from them.
        engineConfigBlock.invoke(engineConfig)
        val engine = Gd.e_2(engineConfig)
        val client = e_2(engine, clientConfig)
        // Throws NullPointerException if the lookup returns null.
        val job = client.d.w(o0_2.a)!!
        // the engine is released once the client's job completes
        (job as p0_2).A0(CapturingLambda(engine, 4))
        pipeline = client
    }

}
