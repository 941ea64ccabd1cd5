/*
 * Shows a vouchers list through ListColumns, using content that VoucherListContent builds from the
 * tier, the list and the click handler. It follows the restart-group protocol: compute dirty flags
 * for each parameter, skip when all of them report unchanged, remember the content object, then
 * register a restart object.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collections.view.CollectionMarker
import app.insets.SystemBars
import app.lists.ListColumns
import app.sections.RecomposeVouchersSection
import app.vouchers.VoucherListContent
import com.app.core.models.loyalty.MemberTier

object VouchersSection {

    @JvmStatic
    fun Content(
        userTier: MemberTier,
        onVoucherClick: Function1<Any?, Any?>,
        vouchersList: CollectionMarker,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-452603044)
        // Each parameter has three bits: userTier (compared by ordinal) in bits 1 to 3,
        // onVoucherClick in 4 to 6, vouchersList in 7 to 9 and modifier in 10 to 12; a zero slot
        // is filled with the higher code (4, 32, 256, 2048) if the value changed, or the lower
        // code if not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(userTier.ordinal)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onVoucherClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            val listChanged = if ((changed and 0x200) == 0) {
                composer.changed(vouchersList)
            } else {
                composer.changedInstance(vouchersList)
            }
            dirty = dirty or (if (listChanged) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        // Mask 0x493 is bits 0, 1, 4, 7 and 10, and 1170 is 2+16+128+1024 with bit 0 clear; dirty
        // = 1170 skips, but a changed tier (1172) gives 1168 and redraws.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val contentPadding = PaddingValues(top = 20.dp, bottom = SystemBars.bottomPadding(composer))
            composer.startReplaceGroup(-1746271574)
            // Rebuild the list content when the tier, the list or the click handler changed
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or
                (if ((dirty and 0x380) != 256 && ((dirty and 0x200) == 0 || !composer.changedInstance(vouchersList))) 0 else 1) or
                (if ((dirty and 0x70) != 32) 0 else 1)
            var content = composer.rememberedValue()
            // Composer.Empty marks that nothing is stored yet, so the content is built on the
            // first pass even when invalid is 0.
            if (invalid != 0 || content == Composer.Empty) {
                content = VoucherListContent(vouchersList, userTier, onVoucherClick, 5)
                composer.updateRememberedValue(content)
            }
            val listContent = content as Function1<*, *>
            composer.endReplaceGroup()
            // dirty shr 9 and 0xe moves the modifier bits 10 to 12 into bits 1 to 3 for
            // ListColumns; an unchanged modifier (1024) becomes 2.
            ListColumns.show(modifier, null, contentPadding, null, null, null, false, listContent, composer, dirty shr 9 and 0xe, 250)
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the scope
        // receives the original arguments and changed value so the runtime can run this function
        // again.
        composer.endRestartGroup()?.updateScope(
            RecomposeVouchersSection(userTier, onVoucherClick, vouchersList, modifier, changed, 1)
        )
    }
}
