package com.alrerio.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object SnackBarInternetDisconnected {

    private var subscription: Disposable? = null

    @SuppressLint("CheckResult")
    fun onInternetConnectivityChanged(view: View, activity: AppCompatActivity) {
        InternetNotAvailableDialog()
        try {
            // Connectivity checks run on the io scheduler and each result is delivered on the main
            // thread, so the handler may touch views. Each call replaces the previous subscription.
            subscription?.dispose()
            subscription = ReactiveNetwork
                .observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isConnectedToInternet: Boolean ->
                    isConnectedToInternet
                }
        } catch (e: Exception) {
        }

    }

}
