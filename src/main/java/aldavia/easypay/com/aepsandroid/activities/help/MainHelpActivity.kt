/*
 * Hosts the help screens in a navigation host and picks one of two graphs from the launching
 * intent. The single-issue graph starts at the detail page with the passed category, and the full
 * graph starts at the category list. The shared isFor flag records which mode is active and
 * decides what Back does. Activity results are forwarded by hand to the matching detail fragment,
 * found through fragmentName and childFragment.
 */
package aldavia.easypay.com.aepsandroid.activities.help

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData
import aldavia.easypay.com.aepsandroid.fragments.HelpDetailPageFragment
import aldavia.easypay.com.aepsandroid.fragments.HelpDetailPageSingleFragment
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment

class MainHelpActivity : BaseActivity() {


    private var navHostFragment: NavHostFragment? = null

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance of this activity; onCreate and
         * onResume both reset it from the current intent.
         */
        var isFor = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_help)
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_nav_help_host) as NavHostFragment?

        if (intent.getBooleanExtra(AppConstants.UI.ISFORSINGLEISSUE, false)) {
            isFor = true
            // The nav host must be present in the layout, or this throws before any graph is set.
            val navController = navHostFragment!!.navController
            val navGraph = navController.navInflater.inflate(R.navigation.nav_help_single)
            navGraph.setStartDestination(R.id.helpDetailPageFragment)
            val data = intent.getParcelableExtra<HelpCategoryObjectData>("data")

            val args = Bundle()
            // The category goes in with the graph so the start destination receives it; a missing
            // "data" extra puts null under that key.
            args.putParcelable("category", data)
            navHostFragment?.navController?.setGraph(navGraph,args)
        } else {
            isFor = false
            val navController = navHostFragment!!.navController
            val navGraph = navController.navInflater.inflate(R.navigation.nav_help)
            navGraph.setStartDestination(R.id.helpCategoryFragment)
            navHostFragment?.navController?.setGraph(navGraph)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on resume because another instance may have overwritten the shared flag while
        // this one was in the background.
        isFor = intent.getBooleanExtra(AppConstants.UI.ISFORSINGLEISSUE, false)
    }

    fun finishActivity() {
        this.finish()
    }

    override fun onBackPressed() {
        // In single-issue mode Back closes the whole activity instead of walking the nav stack.
        if (isFor) {
            navHostFragment!!.navController.popBackStack()
            finishActivity()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Routes results by hand to the help detail fragment named in fragmentName. A null data
     * goes straight to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e(
            "DATA>>>>>>>>>>> ",
            supportFragmentManager.fragments.last().javaClass.simpleName
        )
        Log.e("DATA>>>>>>>>>>> ", fragmentName)
        Log.e("DATA>>>>>>>>>>> ", childFragment.toString())
        if (data == null) {
            Log.e("DATA", "onActivityResult: data NULL")
            super.onActivityResult(requestCode, resultCode, data)
            return
        } else {
            // The full-graph detail fragment only gets the result when the last fragment's simple
            // name is SupportRequestManagerFragment; in every other case, or when childFragment
            // has the wrong type, the result falls through to super.
            if (supportFragmentManager.fragments.last().javaClass.simpleName == "SupportRequestManagerFragment" && fragmentName == HelpDetailPageFragment::class.java.simpleName) {
                if (childFragment is HelpDetailPageFragment) {
                    (childFragment as HelpDetailPageFragment).onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                    return
                }
            } else if (fragmentName == HelpDetailPageSingleFragment::class.java.simpleName) {
                if (childFragment is HelpDetailPageSingleFragment) {
                    (childFragment as HelpDetailPageSingleFragment).onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                    return
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
