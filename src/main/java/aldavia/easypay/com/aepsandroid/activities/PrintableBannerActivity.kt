/*
 * Hosts the nav_help navigation graph with its start destination switched to
 * printableBannerFragment. When the companion flag isFor is true, back pops the navigation stack
 * and closes the activity.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

class PrintableBannerActivity : BaseActivity() {

	private  var navHostFragment: NavHostFragment? = null

	companion object{
		/**
		 * Shared by all instances and false by default; only onBackPressed reads it.
		 */
		var isFor: Boolean = false
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_printable_banner)

		navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_nav_banner_host) as NavHostFragment?
		val inflater = navHostFragment!!.navController.navInflater
		val graph = inflater.inflate(R.navigation.nav_help)
		// Must be set before the graph is assigned below, because assigning the graph navigates to
		// its start destination.
		graph.startDestination = R.id.printableBannerFragment
		navHostFragment!!.navController.graph = graph

	}

	fun finishActivity(){
		this.finish()
	}

	override fun onBackPressed() {
		if (isFor){
			navHostFragment?.navController!!.popBackStack()
			finishActivity()
		}
		else
			super.onBackPressed()

	}
}
