package app.util

/**
 * The owner that DotsPageListener's (margin, lastMargin, owner) constructor keeps.
 */
class RangeHolder
