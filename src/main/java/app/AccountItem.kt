/*
 * Row models for the account list: AccountItem is the shared base, AddItem the footer, and TotpRow
 * and HotpRow hold a stored account plus mutable display flags that start false, or null for
 * locked.
 */
package app

import o.UserRecord

/** One row of the account list. Account rows hold their stored account in info. */
open class AccountItem {
    /**
     * Reading info before it is set throws, and AddItem never sets it.
     */
    lateinit var info: UserRecord
}

/** The help footer at the end of the list. */
class AddItem : AccountItem()

/**
 * A time-based account. hidden true shows the code, false shows bullets; revealed highlights the
 * row after a copy; flagged colours the code when its period is running out.
 */
class TotpRow(info: UserRecord, var code: String) : AccountItem() {
    var codeShown = false
    var revealed = false
    var flagged = false

    init {
        this.info = info
    }
}

/**
 * A counter-based account. locked null means no code was generated yet, true shows the code and
 * false masks it; disabled holds off refresh until the code is reset.
 */
class HotpRow(info: UserRecord) : AccountItem() {
    var code = ""
    var locked: Boolean? = null
    var disabled = false
    var revealed = false

    init {
        this.info = info
    }
}
