/*
 * Turns an integer content-type code into the data shown for it: a list of action beans, a title
 * string id and a type icon id. getLabel separately maps a barcode format flag to a label. The
 * three content-type lookups use the same grouping: 2, 4, 6 and 8 each have their own case, 3 and
 * 5 share one, and every other value falls back to the text case. Every action list ends with
 * action codes 2 (share) and 3 (copy).
 */
package app.actions

import androidx.constraintlayout.widget.III111llIl_2
import app.resources.ids.ActionIcons
import app.resources.ids.ActionStrings
import util.strings.text.StringDecoder
import java.io.NotSerializableException
import java.security.SignatureException
import java.security.cert.CRLException
import time.temporal.internal.lI1l1lIlIl

object ActionCatalog {

    /**
     * Builds a new ArrayList on each call, so a caller can change it without affecting later
     * calls. Entries keep the order written here. For example, getActions(2) yields action codes
     * 7, 6, 2, 3.
     */
    fun getActions(contentType: Int): ArrayList<ActionBean> = when (contentType) {
        8 -> arrayListOf( // URL
            ActionBean(ActionStrings.open,       ActionIcons.ic_action_open,   1),
            ActionBean(ActionStrings.share,      ActionIcons.ic_action_share,  2),
            ActionBean(ActionStrings.copy,       ActionIcons.ic_action_copy,   3)
        )
        2 -> arrayListOf( // e-mail
            ActionBean(ActionStrings.send_email, ActionIcons.ic_action_email,  7),
            ActionBean(ActionStrings.add_contact,ActionIcons.ic_action_add,    6),
            ActionBean(ActionStrings.share,      ActionIcons.ic_action_share,  2),
            ActionBean(ActionStrings.copy,       ActionIcons.ic_action_copy,   3)
        )
        4 -> arrayListOf( // phone
            ActionBean(ActionStrings.call,       ActionIcons.ic_action_call,   5),
            ActionBean(ActionStrings.add_contact,ActionIcons.ic_action_add,    6),
            ActionBean(ActionStrings.share,      ActionIcons.ic_action_share,  2),
            ActionBean(ActionStrings.copy,       ActionIcons.ic_action_copy,   3)
        )
        6 -> arrayListOf( // SMS
            ActionBean(ActionStrings.send_sms,   ActionIcons.ic_action_sms,    10),
            ActionBean(ActionStrings.send_mms,   ActionIcons.ic_action_mms,    11),
            ActionBean(ActionStrings.share,      ActionIcons.ic_action_share,  2),
            ActionBean(ActionStrings.copy,       ActionIcons.ic_action_copy,   3)
        )
        // Codes 3 and 5 both get the longest list, five entries with action codes 4, 8, 9, 2, 3.
        3, 5 -> arrayListOf( // barcode
            ActionBean(ActionStrings.web_search, ActionIcons.ic_action_search, 4),
            ActionBean(ActionStrings.amazon,     ActionIcons.ic_action_amazon, 8),
            ActionBean(ActionStrings.ebay,       ActionIcons.ic_action_ebay,   9),
            ActionBean(ActionStrings.share,      ActionIcons.ic_action_share,  2),
            ActionBean(ActionStrings.copy,       ActionIcons.ic_action_copy,   3)
        )
        else -> arrayListOf( // text and any other type
            ActionBean(ActionStrings.web_search, ActionIcons.ic_action_search, 4),
            ActionBean(ActionStrings.share,      ActionIcons.ic_action_share,  2),
            ActionBean(ActionStrings.copy,       ActionIcons.ic_action_copy,   3)
        )
    }

    fun getTitleRes(contentType: Int): Int {
        // Uses the same case grouping as getActions and getIconRes, so a new content type must be
        // added to all three. An unlisted code such as 0 or -1 gets ActionStrings.text.
        val titleRes = when (contentType) {
            4    -> ActionStrings.telephone
            2    -> ActionStrings.email
            8    -> ActionStrings.url
            3, 5 -> ActionStrings.barcode
            6    -> ActionStrings.sms
            else -> ActionStrings.text
        }
        // The title is chosen before this guard, which can still throw NotSerializableException
        // instead of returning it.
        if (androidx.arch.core.internal.lI1l1lIlIl.l1lIlIIl1I(172052515L)) {
            throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
        }
        return titleRes
    }

    /**
     * Mirrors getTitleRes case for case. For example, 5 gives ic_type_barcode and 7 falls through
     * to ic_type_text.
     */
    fun getIconRes(contentType: Int): Int = when (contentType) {
        4    -> ActionIcons.ic_type_phone
        2    -> ActionIcons.ic_type_email
        8    -> ActionIcons.ic_type_url
        3, 5 -> ActionIcons.ic_type_barcode
        6    -> ActionIcons.ic_type_message
        else -> ActionIcons.ic_type_text
    }

    // Label for a barcode format flag
    @Throws(SignatureException::class, CRLException::class)
    fun getLabel(format: Int): String {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        // Only the thirteen single-bit values from 1 to 4096 have their own case. A combined value
        // such as 3 (1|2) matches none of them and takes the else branch.
        val label = when (format) {
            1    -> StringDecoder.decode(byteArrayOf())
            2    -> StringDecoder.decode(byteArrayOf())
            4    -> StringDecoder.decode(byteArrayOf())
            8    -> StringDecoder.decode(byteArrayOf())
            16   -> StringDecoder.decode(byteArrayOf())
            32   -> StringDecoder.decode(byteArrayOf())
            64   -> StringDecoder.decode(byteArrayOf())
            128  -> StringDecoder.decode(byteArrayOf())
            256  -> StringDecoder.decode(byteArrayOf())
            512  -> StringDecoder.decode(byteArrayOf())
            1024 -> StringDecoder.decode(byteArrayOf())
            2048 -> StringDecoder.decode(byteArrayOf())
            4096 -> StringDecoder.decode(byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf())
        }
        if (lI1l1lIlIl.lII1I1llIl(344677417L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        return label
    }
}
