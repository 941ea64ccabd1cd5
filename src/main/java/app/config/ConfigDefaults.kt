package app.config

import app.lambdas.PipelineConfigBuilder

/** Applies the default settings to a configuration after the caller's block. */
class ConfigDefaults : (PipelineConfigBuilder) -> Unit {
    override fun invoke(builder: PipelineConfigBuilder) {}
}
