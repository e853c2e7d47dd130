/*
 * Builds Tencent map marker options for a user and runs their animations. The background marker is
 * a drawable resource centered on the point. The avatar marker inflates LayoutMarkerUserBinding,
 * sets its image from a resource or a Glide-loaded url, and renders that view into a bitmap. The
 * options arrive through a callback because the url path loads asynchronously.
 */
package com.pelnoria.shdw.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelnoria.shdw.R
import com.pelnoria.shdw.databinding.LayoutMarkerUserBinding
import com.tencent.tencentmap.mapsdk.maps.model.AlphaAnimation
import com.tencent.tencentmap.mapsdk.maps.model.AnimationSet
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.ScaleAnimation

/**
 * Map markers of a user: a pulsing circle under an avatar pin.
 */
object MapUtil {

    /**
     * Anchor 0.5, 0.5 puts the image's center on latLng, so the pulse grows around the point
     * itself.
     */
    fun getUserBgMarker(latLng: LatLng): MarkerOptions =
        MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.bg_location_avatar_animal)).anchor(0.5f, 0.5f)

    fun startBgAnimal(marker: Marker) {
        marker.setAnimation(AnimationSet(true).apply {
            // Grows from half to one and a half times size while fading from opaque to
            // transparent; both share the 1500 ms set on the set.
            addAnimation(ScaleAnimation(0.5f, 1.5f, 0.5f, 1.5f))
            addAnimation(AlphaAnimation(1f, 0f))
            setDuration(1500)
        })
        marker.startAnimation()
    }

    /**
     * The resource path runs synchronously, so onMarker is called before this returns.
     */
    fun getUserAvatarMarker(inflater: LayoutInflater, latLng: LatLng, avatar: Int, onMarker: (MarkerOptions) -> Unit) {
        // A fresh view per marker; it is never attached to a window, only measured, laid out and
        // drawn into a bitmap.
        val binding = LayoutMarkerUserBinding.inflate(inflater)
        binding.avatarImageView.setImageResource(avatar)
        onMarker(avatarMarker(binding.root, latLng))
    }

    /** An empty or unloadable avatar url shows the default avatar. */
    fun getUserAvatarMarker(inflater: LayoutInflater, latLng: LatLng, avatar: String, onMarker: (MarkerOptions) -> Unit) {
        // Delegating to the resource overload means the callback fires synchronously in this case.
        if (avatar.isEmpty()) return getUserAvatarMarker(inflater, latLng, R.mipmap.icon_home_user_location, onMarker)
        // Glide ties the load to the inflater's context, and onMarker runs later on success or
        // failure. If the request is cleared before either, onMarker never runs.
        Glide.with(inflater.context).asBitmap().load(avatar).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Inflated only once the bitmap is ready, so nothing is built for loads that never
                // finish.
                val binding = LayoutMarkerUserBinding.inflate(inflater)
                binding.avatarImageView.setImageBitmap(resource)
                onMarker(avatarMarker(binding.root, latLng))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                getUserAvatarMarker(inflater, latLng, R.mipmap.icon_home_user_location, onMarker)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    fun startAvatarAnimal(marker: Marker) {
        // Grows the pin from zero to full size in 300 ms.
        marker.setAnimation(ScaleAnimation(0f, 1f, 0f, 1f).apply { setDuration(300) })
        marker.startAnimation()
    }

    private fun avatarMarker(view: View, latLng: LatLng): MarkerOptions {
        // Measured with UNSPECIFIED so the view takes the size it wants, since it has no parent to
        // constrain it.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // coerceAtLeast(1) keeps createBitmap from throwing on a zero-size view; such a view
        // yields a 1x1 blank icon instead.
        val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Anchor 0.5, 1 puts the bottom middle of the pin on latLng, so the pin stands over the
        // center of the pulsing circle.
        return MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 1f)
    }
}
