/*
 * Empty bottom sheet fragment whose behaviour is all inherited from BottomSheetDialogFragment.
 */
package com.mellenex.commadpter.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomCardSelection extends BottomSheetDialogFragment {
}
