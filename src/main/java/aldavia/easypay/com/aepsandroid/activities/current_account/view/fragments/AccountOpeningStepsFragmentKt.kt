package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
internal var startScreenTime = ""
