package app.domain

/** The base of the repositories that turn one API's calls into flows. */
abstract class BaseRepository
