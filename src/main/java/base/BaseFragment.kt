package base

import androidx.fragment.app.Fragment

/** The base of the app's plain (non-MVI) screens. */
abstract class BaseFragment : Fragment()
