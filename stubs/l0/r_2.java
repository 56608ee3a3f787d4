// Stand-in for the AndroidX Fragment (shrunk names), over the framework android.app.Fragment.
package l0;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import base.CompatActivity;

public class r_2 extends Fragment {
    /**
     * Set by the base lifecycle methods but never checked here; AndroidX throws
     * SuperNotCalledException when an override skips super.
     */
    public boolean b0;
    public Bundle C;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        z(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.C = getArguments();
        A(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return C(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        L();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        E();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        F();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        B(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        J(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        I(item);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        K(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        y(requestCode, resultCode, data);
    }

    public void z(Context context) {
        this.b0 = true;
    }

    public void A(Bundle savedInstanceState) {
        this.b0 = true;
    }

    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void P(View view, Bundle savedInstanceState) {
    }

    public void L() {
        this.b0 = true;
    }

    public void E() {
        this.b0 = true;
    }

    public void F() {
        this.b0 = true;
    }

    public void B(Menu menu, MenuInflater inflater) {
    }

    public void J(Menu menu) {
    }

    public void I(MenuItem item) {
    }

    public void K(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void y(int requestCode, int resultCode, Intent data) {
    }

    public final CompatActivity k() {
        return (CompatActivity) getActivity();
    }

    public final CompatActivity requireActivity() {
        // Null when detached, where AndroidX throws IllegalStateException.
        return k();
    }

    public final Resources p() {
        return getResources();
    }

    public final String q(int id) {
        return getString(id);
    }

    public final Context m() {
        return getContext();
    }

    public final Context U() {
        return getContext();
    }

    public final void f(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public final void S(String[] permissions) {
        // Request code is fixed at 1000; AndroidX takes it from the caller.
        requestPermissions(permissions, 1000);
    }

    public final void Z() {
        setHasOptionsMenu(true);
    }

    public final void b0(Intent intent) {
        startActivity(intent);
    }
}
