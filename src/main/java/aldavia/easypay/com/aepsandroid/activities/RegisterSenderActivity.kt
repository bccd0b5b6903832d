/*
 * Screen for registering a new sender, with a radio group that switches the form between
 * FragmentNonkyc and FragmentKyc. The screen opens on the non-KYC form. Each radio change builds a
 * new fragment instance and passes it to changeFragment, which places it in R.id.container. The
 * toolbar back icon and the home menu item both go through onBackPressed, which finishes the
 * activity.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.RegisterSenderActivityBinding
import aldavia.easypay.com.aepsandroid.fragments.FragmentKyc
import aldavia.easypay.com.aepsandroid.fragments.FragmentNonkyc

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class RegisterSenderActivity : BaseActivity() {
    private var binding: RegisterSenderActivityBinding? = null
    lateinit var fragment: Fragment
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterSenderActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val toolBinding = binding!!.includeLayoutToolbar
        setSupportActionBar(toolBinding.registrationToolBar)
        toolBinding.tvToolbarTitle.text = getString(R.string.new_sender_title)
        toolBinding.registrationPersonalinfo.visibility = View.GONE
        toolBinding.ivHomeBack.setOnClickListener { onBackPressed() }
        fragment = FragmentNonkyc()
        changeFragment(fragment)
        // Any checked id other than nonKyc selects the KYC form. A new instance is made every
        // time, so input typed into the replaced form is not carried over.
        binding!!.radioGroup.setOnCheckedChangeListener { radioGroup: RadioGroup?, i: Int ->
            if (i == R.id.nonKyc) {
                fragment = FragmentNonkyc()
                changeFragment(fragment)
            } else {
                fragment = FragmentKyc()
                changeFragment(fragment)
            }
        }
    }

    /**
     * Adds the fragment when the container is still empty, as on first load, and replaces it after
     * that. A null argument throws at the !! operator.
     */
    private fun changeFragment(fragment: Fragment?) {
        val manager: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = manager.beginTransaction()
        if (manager.findFragmentById(R.id.container) == null) {
            ft.add(R.id.container, fragment!!)
        } else {
            ft.replace(R.id.container, fragment!!)
        }
        // Commits even if the activity's state has already been saved. In that case the change can
        // be lost when the state is restored.
        ft.commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Calls finish explicitly after the default back handling, so this screen does not stay in
        // the back stack.
        finish()
    }
}
