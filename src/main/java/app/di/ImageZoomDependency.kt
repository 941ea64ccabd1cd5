package app.di

/** What the image zoom dialog takes from Koin when it opens; it carries no state. */
class ImageZoomDependency
