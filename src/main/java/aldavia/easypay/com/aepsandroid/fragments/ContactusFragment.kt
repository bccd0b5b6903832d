/*
 * Shows the contact screen and, each time it starts, writes a fixed app version label into it.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

class ContactusFragment : Fragment() {
    private var txtAddress: TextView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contactus, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The ?. calls skip the update when the view or the label is absent. The version text is a
        // literal, not read from the installed package.
        view?.findViewById<TextView>(R.id.contact_txtversion)?.apply {
            text = "App Version:4.0.0.37"
        }

    }
}
