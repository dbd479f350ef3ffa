/*
 * Shows profile viewers from the server response, one row per GetProfileViewsResponse.Data with a
 * name, a country and time line, and an avatar. submitList copies the given entries into the
 * adapter's own list and redraws every row, so later changes to the caller's list do not reach it.
 * Each holder fills its views from one entry in bind.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.formatDateOrTimeServer
import com.prisazo.spamcallblocker.callprotect.databinding.ItemProfileViewBinding
import com.prisazo.spamcallblocker.callprotect.serverSide.models.GetProfileViewsResponse

class ProfileViewAdapter : RecyclerView.Adapter<ProfileViewAdapter.ViewHolder>() {

    private val profiles = mutableListOf<GetProfileViewsResponse.Data>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newProfiles: List<GetProfileViewsResponse.Data>) {
        profiles.clear()
        profiles.addAll(newProfiles)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemProfileViewBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(profile: GetProfileViewsResponse.Data) {
            // First and last names are joined by one space.
            binding.viewerName.text = "${profile.firstName} ${profile.lastName}"

            // Real entries get dateTime formatted for display and trimmed; other entries show
            // dateTime as received. Both start with the country looked up from phoneCode, followed
            // by a bullet.
            if (profile.isReal){
                binding.viewerLocation.text = "${CallApp.getInstance()?.getCountryFromIsoCode(profile.phoneCode)} \u2022 ${profile.dateTime.formatDateOrTimeServer(binding.viewerLocation.context,true, false)?.trim()}"
            }else{
                binding.viewerLocation.text = "${CallApp.getInstance()?.getCountryFromIsoCode(profile.phoneCode)} \u2022 ${profile.dateTime}"
            }
            Log.d("interval***",profile.id.toString())

            // An empty profileUrl sets the bundled avatar drawable instead of loading through
            // Glide.
            if (profile.profileUrl.isNotEmpty()){
                Glide.with(binding.root.context)
                    .load(profile.profileUrl)
                    .into(binding.viewerProfileImage)
            }else{
                binding.viewerProfileImage.setImageResource(R.drawable.ic_profile_avatar_new)
            }

            // The view-profile button is hidden on every row, and its click handler does nothing.
            binding.viewProfileButton.beGone()
            binding.viewProfileButton.setOnClickListener {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProfileViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(profiles[position])
    }

    override fun getItemCount(): Int = profiles.size
}
