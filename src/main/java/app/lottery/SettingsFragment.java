/*
 * Builds the settings screen from R.xml.preferences and keeps its notifications entry in step with
 * the areNotificationsEnabled state. d0 inflates the XML into a PreferenceScreen and, when rootKey
 * is given, narrows it to that sub-screen. It then installs the screen on the manager held in u0
 * and attaches IndexedListener to the sort-order list and TaggedHolder to the notifications entry.
 * updateNotificationsStatus rewrites that entry's texts and its M flag for the current state, and
 * y re-reads the state when a result with request code 2000 returns.
 */
package app.lottery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.quarino.loterianavidad.MainActivity;
import com.quarino.loterianavidad.R;

import z0.w_2;

import app.dispatch.TaggedHolder;
import app.listeners.IndexedListener;

public class SettingsFragment extends z0.r_2
	{
	/**
	 * Last value read from areNotificationsEnabled, refreshed in d0 and again in y.
	 */
	public boolean notificationsEnabled;
	public Activity activity;

	public SettingsFragment()
		{
		}

	@Override
	public void z(Context context)
		{
		super.z(context);
		MainActivity.logScreen("Configuración");

		if(context != null)
			{
			activity = (Activity) context;
			}
		else
			{
			activity = k();
			}
		}

	@Override
	public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
		View v = super.C(inflater, container, savedInstanceState);

		((MainActivity) k()).o().v0(R.string.fragment_configuracion_title);
		v.setBackgroundColor(p().getColor(R.color.fondo_google));

		return v;
		}

	@Override
	public void F()
		{
		b0 = true;
		activity = null;
		}

	@Override
	public void d0(String rootKey)
		{
		w_2 preferenceManager = this.u0;

		// Fails at once rather than inflating into a manager that does not exist yet.
		if(preferenceManager == null)
			{
			throw new RuntimeException("This should be called after super.onCreate.");
			}
		else
			{
			Context context = this.U();
			preferenceManager.e = true;

			XmlResourceParser parser = context.getResources().getXml(R.xml.preferences);
			PreferenceScreen screen;

			try
				{
				screen = (PreferenceScreen) (new z0.v_2(context, preferenceManager)).c(parser);
				screen.k(preferenceManager);
				SharedPreferences.Editor editor = preferenceManager.d;
				if(editor != null)
					{
					editor.apply();
					}
				}
			finally
				{
				// Closed in finally, so the XML parser is released even when inflation throws.
				parser.close();
				}

			preferenceManager.e = false;
			if(rootKey != null)
				{
				Preference preference = screen.y(rootKey);
				// A null from y also fails instanceof, so an unknown rootKey throws here as well.
				if(!(preference instanceof PreferenceScreen))
					{
					throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
					}

				screen = (PreferenceScreen)preference;
				}

			w_2 manager = this.u0;
			PreferenceScreen preferenceScreen = screen;
			PreferenceGroup oldScreen = manager.g;
			// The screen is replaced only when it differs from the current one; the old screen
			// gets n() first, and message 1 is posted to the handler only when x0 is true and none
			// is already queued.
			if(preferenceScreen != oldScreen)
				{
				if(oldScreen != null)
					{
					oldScreen.n();
					}

				manager.g = preferenceScreen;
				this.w0 = true;
				if(this.x0)
					{
					Handler handler = this.z0_3;
					if(!handler.hasMessages(1))
						{
						handler.obtainMessage(1).sendToTarget();
						}
					}
				}


			w_2.a(k()).getBoolean("orderByNumber", true);

			ListPreference orderByTxtPref = (ListPreference) c0("orderByNumberTxt");
			if(orderByTxtPref != null)
				{
				orderByTxtPref.B = new IndexedListener(10, this);
				}

			Preference notificationsPref = c0("notificationsStatusTxt");
			// The state is read fresh each time d0 runs, so the entry reflects the setting at the
			// moment the screen is built.
			this.notificationsEnabled = (new G.s_2(m())).a.areNotificationsEnabled();
			this.updateNotificationsStatus(this.notificationsEnabled);

			notificationsPref.C = new TaggedHolder(10, this);

			Preference versionPref = c0("version");
			if(versionPref != null)
				{
				versionPref.v("2.0.21-Release");
				}
			}
		}

	public final void updateNotificationsStatus(boolean notificationsEnabled)
		{
		Preference notificationsStatusPref = c0("notificationsStatusTxt");
		// Each branch sets the summary only when it differs and flips M only when it holds the
		// wrong value, calling h() after each change; with notifications on M ends false, with
		// them off it ends true.
		if(notificationsEnabled)
			{
			String summary = this.p().getString(R.string.notifications_enable_text);
			if(!TextUtils.equals(summary, notificationsStatusPref.E))
				{
				notificationsStatusPref.E = summary;
				notificationsStatusPref.h();
				}

			notificationsStatusPref.v(this.p().getString(R.string.notifications_text_disable));
			if(notificationsStatusPref.M)
				{
				notificationsStatusPref.M = false;
				notificationsStatusPref.i(notificationsStatusPref.w());
				notificationsStatusPref.h();
				}
			}
		else
			{
			String summary = this.p().getString(R.string.notifications_disable_text);
			if(!TextUtils.equals(summary, notificationsStatusPref.E))
				{
				notificationsStatusPref.E = summary;
				notificationsStatusPref.h();
				}

			notificationsStatusPref.v(this.p().getString(R.string.notifications_text_enable));
			if(!notificationsStatusPref.M)
				{
				notificationsStatusPref.M = true;
				notificationsStatusPref.i(notificationsStatusPref.w());
				notificationsStatusPref.h();
				}
			}
		}

	@Override
	public void y(int requestCode, int resultCode, final Intent data)
		{
		super.y(requestCode, resultCode, data);

		// Only results with request code 2000 re-read the notification state and redraw the entry.
		if(requestCode == 2000)
			{
			this.notificationsEnabled = new G.s_2(m()).a.areNotificationsEnabled();
			this.updateNotificationsStatus(this.notificationsEnabled);
			}
		}
	}
