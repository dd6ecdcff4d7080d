package o

import android.content.Context

/** Created by the empty home screen for its context; it offers nothing more yet. */
class NoAccountHelper(val context: Context)
