package app.element

// The styled element and the style values that ElementStyleListener's calls name. Nothing in the
// app reads a member of them, so they hold none.

/** An element whose style the listener changes. */
interface Element

/** A fill style. */
class Fill

/** A stroke style. */
class Stroke

/** A border style. */
class Border

/** A shadow style. */
class Shadow
