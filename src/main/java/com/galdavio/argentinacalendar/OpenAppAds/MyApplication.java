package com.galdavio.argentinacalendar.OpenAppAds;

import android.app.Application;
import android.os.RemoteException;

import app.ads.core.helpers.ActivityLifecycleHandler;

import c.e.b.a.a.w.b_2;
import c.e.b.a.a.w.c_2;
import c.e.b.a.a.x.a.p;
import c.e.b.a.a.x.a.v1;
import c.e.b.a.a.x.a.w1;
import c.e.b.a.a.x.a.y1;
import c.e.b.a.a.x.a.z1;
import c.e.b.a.e.a.a0;
import c.e.b.a.e.a.f0;
import c.e.b.a.e.a.f5;
import c.e.b.a.e.a.j5;
import c.e.b.a.e.a.n2;

import java.util.Objects;

/**
 * Extension of Application class. Shows app open ads if available.
 */
public class MyApplication extends Application {



    @Override
    public void onCreate() {
        super.onCreate();
        c_2 initializationListener = new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        };
        z1 settingManager = z1.b();
        boolean startInitialization = false;
        // Under lock a only one caller sets c_4 and starts initialization; if c_4 is already set
        // the listener is just queued, and if d is set a() runs instead.
        synchronized (settingManager.a) {
            if (settingManager.c_4) {
                settingManager.b.add(initializationListener);
            } else if (settingManager.d) {
                settingManager.a();
            } else {
                settingManager.c_4 = true;
                settingManager.b.add(initializationListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            // Setup runs under lock e after lock a is released, so later callers only wait briefly
            // on lock a.
            synchronized (settingManager.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    settingManager.e(this);
                    settingManager.f.E(new y1(settingManager));
                    settingManager.f.U(new n2());
                    Objects.requireNonNull(settingManager.g);
                    Objects.requireNonNull(settingManager.g);
                } catch (RemoteException e) {
                    j5.f("MobileAdsSettingManager initialization failed", e);
                }
                a0.a(this);
                // The flags pick executor f5.a, executor f5.b or the calling thread; both executor
                // paths also need p.d.c.a(a0.g).
                if ((Boolean) f0.a.c() && (Boolean) p.d.c.a(a0.g)) {
                    j5.b("Initializing on bg thread");
                    f5.a.execute(new v1(settingManager, this, initializationListener));
                } else if ((Boolean) f0.b.c() && (Boolean) p.d.c.a(a0.g)) {
                    f5.b.execute(new w1(settingManager, this, initializationListener));
                } else {
                    j5.b("Initializing on calling thread");
                    settingManager.d(this);
                }
            }
        }
        // The constructor registers itself, so no reference is kept here.
        new AppOpenManager(this);
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));
    }





}
