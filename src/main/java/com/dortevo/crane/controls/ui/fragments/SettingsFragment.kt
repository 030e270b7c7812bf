/*
 * Builds the settings screen: onCreateView inflates the data-binding layout and wires each menu
 * item to a navigation action, an activity launch or a logout dialog. onViewCreated then reads the
 * stored user profile JSON from prefs and fills the company name, the email and a table of profile
 * rows. The view must exist before the profile loads, because loadProfile and addProfileRow look
 * views up through requireView. prefs is shared by the profile load and the logout action.
 */
package com.dortevo.crane.controls.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.dortevo.crane.controls.R
import com.dortevo.crane.controls.databinding.SettingsFragmentBinding
import com.dortevo.crane.controls.db.PrefKey
import com.dortevo.crane.controls.db.entities.UserProfile
import com.dortevo.crane.controls.ui.activities.MyOrderActivity
import com.dortevo.crane.controls.ui.common.BaseFragment
import com.dortevo.crane.controls.util.autoCleared

class SettingsFragment : BaseFragment() {

    /**
     * Held through the autoCleared delegate and assigned only at the end of onCreateView, after
     * every listener is wired.
     */
    var binding by autoCleared<SettingsFragmentBinding>()
    /**
     * Must be assigned before onViewCreated runs, since loadProfile reads it there; reading a
     * lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This local shadows the property; attachToRoot is false because the returned root is
        // added to the container by the fragment machinery.
        val binding = DataBindingUtil.inflate<SettingsFragmentBinding>(
            inflater, R.layout.settings_fragment, container, false
        )
        // Ties binding updates to the view's lifecycle rather than the fragment's, which can
        // outlive its view on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        // Unlike the other items, this one starts a separate activity instead of a navigation
        // action.
        binding.fourthItemText.setOnClickListener {
            this@SettingsFragment.startActivity(Intent(it.context,MyOrderActivity::class.java))
        }

        binding.thirdItemText.setOnClickListener {
           // Logout is not immediate; it waits for confirmation in the dialog.
           showLogoutDialog()
        }

        binding.editProfileButton.setOnClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_editProfileFragment)
        }

        binding.fifthItemText.setOnClickListener {
           findNavController().navigate(R.id.action_settingsFragment_to_resetPasswordFragment)
        }

        binding.secondItemText.setOnClickListener {
           findNavController().navigate(R.id.action_settingsFragment_to_contactFragment)
        }

        binding.firstItemText.setOnClickListener {
           findNavController().navigate(R.id.action_settingsFragment_to_aboutFragment)
        }

        binding.settingPrivacyPolicyText.setOnClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_settingPrivacyPolicyFragment)
        }

        binding.txtAppVersion.text = "VERSION 1.0"

        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because requireView throws until onCreateView has
        // returned the view.
        loadProfile()
    }

    /**
     * Inflates one row using the table for layout params without attaching it, sets both texts,
     * then appends it, so rows appear in call order.
     */
    private fun addProfileRow(label: String, value: String) {

        val tableLayout =
            requireView().findViewById<TableLayout>(R.id.user_profile_container)
        val tableRow =
            layoutInflater.inflate(R.layout.user_profile_table_row, tableLayout, false) as TableRow
        tableRow.findViewById<TextView>(R.id.label)!!.text = label
        tableRow.findViewById<TextView>(R.id.value)!!.text = value
        tableLayout!!.addView(tableRow)

    }

    private fun loadProfile() {

        val gSon = Gson()

        // The key is the enum constant's name; "" is returned when nothing is stored.
        var userProfileStr = prefs.getString(PrefKey.USER_PROFILE.name, "")

        val userProfile = gSon.fromJson(userProfileStr, UserProfile::class.java)
        requireView().findViewById<TextView>(R.id.txt_company_name)!!.text =
            userProfile.company
        requireView().findViewById<TextView>(R.id.txt_email)!!.text = userProfile.email
        // Clears earlier rows so that reloading, for example when the view is recreated, does not
        // duplicate them.
        requireView().findViewById<TableLayout>(R.id.user_profile_container)!!.removeAllViews()

        // Only Website and Contact Person are skipped when empty; the six rows after them are
        // always added, so an empty website with a non-empty contact person gives seven rows.
        if (userProfile.website.isNotEmpty())
            addProfileRow("Website", userProfile.website)

        if (userProfile.contact_person.isNotEmpty())
            addProfileRow("Contact Person", userProfile.contact_person)

        addProfileRow("Contact Number", userProfile.phone_number)
        addProfileRow("GST Number", userProfile.gst_number)
        addProfileRow("Address", userProfile.address)
        addProfileRow("City", userProfile.city)
        addProfileRow("State", userProfile.state_name)
        addProfileRow("ZipCode", userProfile.zip_code)

    }

    /**
     * Stateless, so a single object serves as the cancel listener for every dialog.
     */
    private object DismissListener : DialogInterface.OnClickListener {

        override fun onClick(di: DialogInterface, btn: Int) {
            di.dismiss()
        }

    }

    private fun showLogoutDialog() {

        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage("Are you sure you want to logout?")
            .setPositiveButton("LOGOUT") { _, _ -> logout(prefs) }
            .setNegativeButton("CANCEL", DismissListener)
        builder.create().show()
    }

    companion object
}
