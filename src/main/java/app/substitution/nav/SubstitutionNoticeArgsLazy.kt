/*
 * Supplies values for the substitution notice bottom sheet, one kind per caseIndex. Index 0 reads
 * the navigation arguments and packs subId, numberOfProducts and time into a
 * SubstitutionNoticeData. Index 1, index 2 and any other index read numberOfProducts, time and
 * subId back from the sheet's itemCount, which must hold such a SubstitutionNoticeData.
 */
package app.substitution.nav

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import app.di.FragmentArgsProvider
import app.di.SubstitutionNoticeViewModel
import com.app.features.substitution.SubstitutionNoticeBottomSheet

class SubstitutionNoticeArgsLazy(
    private val sheet: SubstitutionNoticeBottomSheet,
    private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            1 -> {
                return (sheet.itemCount as SubstitutionNoticeData).numberOfProducts
            }

            2 -> {
                return (sheet.itemCount as SubstitutionNoticeData).time
            }

            0 -> {
                (sheet.viewModel as SubstitutionNoticeViewModel).javaClass
                // Builds the arguments through the generated fromBundle factory of the args class
                val args = NavArgsLazy(SubstitutionNoticeBottomSheetArgs::class) {
                    FragmentArgsProvider(sheet, 8).invoke() as Bundle
                }.value
                // Reading .value above resolves args at once, so the Bundle is fetched and parsed
                // during this call rather than later, and its three fields are copied into a new
                // SubstitutionNoticeData.
                return SubstitutionNoticeData(args.subId, args.numberOfProducts, args.time)
            }

            else -> {
                return (sheet.itemCount as SubstitutionNoticeData).subId
            }
        }
    }
}
