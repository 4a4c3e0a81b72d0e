package app.sync

/** A plain monitor object that shared state is synchronized on. */
class LockObject
