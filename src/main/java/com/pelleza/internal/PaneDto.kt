package com.pelleza.internal

/**
 * The next pane of a workflow, as a response carries it; no element of it is carried on the wire.
 */
class PaneDto
