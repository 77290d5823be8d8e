package app.base

/** Output of the start-up cache refresh: the caches are loaded. */
class CacheResult
