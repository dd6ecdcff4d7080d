/*
 * Callbacks the account list needs: a coroutine scope, an optional drag helper and an edit hook.
 */
package app

import androidx.recyclerview.widget.ItemTouchHelper
import kotlinx.coroutines.CoroutineScope
import o.UserRecord

/** What the account list needs from the screen that shows it. */
interface AccountListHost {
    fun scope(): CoroutineScope

    fun touchHelper(): ItemTouchHelper?

    fun onEditAccount(info: UserRecord)
}
