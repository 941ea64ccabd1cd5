package app.api.mapping
