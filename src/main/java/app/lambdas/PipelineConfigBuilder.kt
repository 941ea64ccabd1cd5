package app.lambdas

/** The configuration that ActionHandler passes to a caller's block and then to the defaults. */
class PipelineConfigBuilder
