package app.base

/** Input of the start-up cache refresh (it needs no values). */
class CacheParams
