/*
 * Wires a Dagger dependency graph. The builder returned by l1.a() collects eleven module objects,
 * creates defaults for the optional ones and requires three, then constructs c. The constructor of
 * c turns those modules into Provider fields, most wrapped in DoubleCheck so each value is created
 * once on its first get() and then reused. Each public a(X) overload of c takes an object that
 * already exists and fills its members through a private b(X) helper. That helper passes provider
 * values, or objects built fresh per call, to static injector methods. The builder's a() must run
 * before any injection, because only then do the providers exist.
 */
package io.didomi.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity;
import io.didomi.sdk.purpose.mobile.PurposeSaveView;
import io.didomi.sdk.view.mobile.DidomiToggle;
import io.didomi.sdk.view.mobile.HeaderView;

import javax.inject.Provider;

public final class l1 {
  /**
   * This is the only way to get a builder, since its constructor is private. Each call returns a
   * separate builder with nothing set.
   */
  public static b a() {
    return new b();
  }

  /**
   * Collects module objects for c. Every setter is an overload of a, chosen by its parameter type,
   * and returns this so calls can be chained. A later call with the same type replaces the earlier
   * value.
   */
  public static final class b {
    private g a;

    private j6 b;

    private z0 c;

    private i8 d;

    private ya e;

    private e0 f;

    private k0 g;

    private a6 h;

    private x8 i;

    private fc j;

    private c8 k;

    /**
     * checkNotNull throws NullPointerException on null, so a field stays null only if its setter
     * is never called.
     */
    public b a(g appModule) {
      this.a = Preconditions.checkNotNull(appModule);
      return this;
    }

    private b() {
    }

    public b a(j6 storageModule) {
      this.b = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public b a(z0 networkModule) {
      this.c = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public b a(i8 configModule) {
      this.d = Preconditions.checkNotNull(configModule);
      return this;
    }

    public b a(ya eventModule) {
      this.e = Preconditions.checkNotNull(eventModule);
      return this;
    }

    public b a(e0 preferencesModule) {
      this.f = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public b a(k0 trackingModule) {
      this.g = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public b a(a6 viewModule) {
      this.h = Preconditions.checkNotNull(viewModule);
      return this;
    }

    /**
     * Fills in each unset optional module with a new default instance, then passes all eleven to c
     * in a fixed order. The z0, i8 and a6 values have no default: checkBuilderRequirement throws
     * IllegalStateException naming the class if any of them was not set. Calling a() again reuses
     * the same module objects but builds a new, separate c with its own cached values.
     */
    public j2 a() {
      if (a == null) {
        this.a = new g();
      }
      if (b == null) {
        this.b = new j6();
      }
      Preconditions.checkBuilderRequirement(c, z0.class);
      Preconditions.checkBuilderRequirement(d, i8.class);
      if (e == null) {
        this.e = new ya();
      }
      if (f == null) {
        this.f = new e0();
      }
      if (g == null) {
        this.g = new k0();
      }
      Preconditions.checkBuilderRequirement(h, a6.class);
      // i, j and k have no setter in this builder, so they are always the defaults created here.
      if (i == null) {
        this.i = new x8();
      }
      if (j == null) {
        this.j = new fc();
      }
      if (k == null) {
        this.k = new c8();
      }
      return new c(a, b, c, d, e, f, g, h, i, j, k);
    }
  }

  /**
   * Holds the graph's providers and performs member injection for every type named in its a(X)
   * overloads. All provider fields are assigned once, from the constructor, and are not reassigned
   * afterwards.
   */
  private static final class c implements j2 {
    private Provider<c6> A;

    private Provider<ic> B;

    private Provider<bh> C;

    private Provider<ah> D;

    private Provider<fh> E;

    private Provider<oh> F;

    private Provider<b8> G;

    private Provider<y6> H;

    private Provider<v7> I;

    private Provider<me> J;

    private Provider<wg> K;

    private Provider<qg> L;

    private Provider<p1> M;

    private Provider<na> N;

    private Provider<fa> O;

    private Provider<wb> P;

    private Provider<sc> Q;

    private Provider<be> R;

    private Provider<c2> S;

    private Provider<jh> T;

    private Provider<gi> U;

    private Provider<uc> V;

    private Provider<Context> b;

    private Provider<DidomiInitializeParameters> c;

    private Provider<s7> s7Provider;

    private Provider<x0> e;

    private Provider<i0> f;

    private Provider<ch> g;

    private Provider<p6> p6Provider;

    private Provider<xa> i;

    private Provider<g0> j;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<eb> l;

    private Provider<o7> m;

    private Provider<ma> n;

    private Provider<vh> o;

    private Provider<lh> p;

    private Provider<k7> q;

    private Provider<h1> r;

    private Provider<j1> s;

    private Provider<x6> t;

    private Provider<f1> u;

    private Provider<t0> v;

    private Provider<h8> w;

    private Provider<j> x;

    private Provider<l> y;

    private Provider<m7> z;

    private final c a = this;

    /**
     * Builds a new s0 on every call from eight cached providers. The s0 object differs between
     * injections, but the values inside it are shared. n0 and q0 each get their own s0 this way.
     */
    private s0 a() {
      return new s0(y.get(), j.get(), v.get(), A.get(), l.get(), m.get(), I.get(), G.get());
    }

    /**
     * Uses the same eight values as a(), in the same order, plus C's value, and builds a new rc on
     * each call. pc and wc are the two targets that use it.
     */
    private rc b() {
      return new rc(y.get(), j.get(), v.get(), A.get(), l.get(), m.get(), I.get(), G.get(), C.get());
    }

    /**
     * Builds a new wg from j and l on every call, so each injected object gets a distinct wg. The
     * K factory, made from the same two providers, is what feeds rg.a and hi.a instead.
     */
    private wg c() {
      return new wg(j.get(), l.get());
    }

    /**
     * Delegates all wiring to a(...), so every provider is assigned before the constructor returns
     * and before any injection can be requested.
     */
    private c(g appModuleParam,
        j6 storageModuleParam, z0 networkModuleParam, i8 configModuleParam, ya eventModuleParam,
        e0 preferencesModuleParam, k0 trackingModuleParam, a6 viewModuleParam, x8 x8ModuleParam,
        fc fcModuleParam, c8 c8ModuleParam) {

      a(appModuleParam, storageModuleParam, networkModuleParam, configModuleParam, eventModuleParam, preferencesModuleParam, trackingModuleParam, viewModuleParam, x8ModuleParam, fcModuleParam, c8ModuleParam);

    }

    // Providers are created in dependency order: each one only uses providers set above it.
    private void a(final g appModuleParam,
        final j6 storageModuleParam, final z0 networkModuleParam,
        final i8 configModuleParam, final ya eventModuleParam,
        final e0 preferencesModuleParam, final k0 trackingModuleParam,
        final a6 viewModuleParam, final x8 x8ModuleParam, final fc fcModuleParam,
        final c8 c8ModuleParam) {
      this.b = DoubleCheck.provider(a1.a(networkModuleParam));

      this.c = DoubleCheck.provider(j8.a(configModuleParam));

      this.s7Provider = DoubleCheck.provider(k8.a(configModuleParam));

      // e takes b, c and s7Provider, which must already be assigned. Moving this line above them
      // would pass null fields instead of providers.
      this.e = DoubleCheck.provider(l6.a(storageModuleParam, b, c, s7Provider));

      this.f = DoubleCheck.provider(k6.a(storageModuleParam, b));

      this.g = DoubleCheck.provider(m8.a(configModuleParam));

      this.p6Provider = DoubleCheck.provider(m6.a(storageModuleParam, g));

      this.i = DoubleCheck.provider(n6.a(storageModuleParam, b, f, p6Provider, e1.a()));

      this.j = DoubleCheck.provider(f0.a(preferencesModuleParam, b, e, s7Provider, c, i));

      this.sharedPreferencesProvider = DoubleCheck.provider(c1.a(networkModuleParam));

      this.l = DoubleCheck.provider(o6.a(storageModuleParam, b));

      this.m = DoubleCheck.provider(p7.a(j, l, c));

      this.n = DoubleCheck.provider(ab.a(eventModuleParam, b, i, e, m, j));

      this.o = DoubleCheck.provider(cb.a(eventModuleParam, j, m, n));

      this.p = DoubleCheck.provider(mh.a(sharedPreferencesProvider));

      this.q = DoubleCheck.provider(m0.a(trackingModuleParam, b));

      this.r = DoubleCheck.provider(i1.a(b, q));

      this.s = DoubleCheck.provider(k1.a(j, sharedPreferencesProvider, p, r, e1.a()));

      this.t = DoubleCheck.provider(za.a(eventModuleParam, j));

      this.u = DoubleCheck.provider(g1.a(j, f, p6Provider));

      this.v = DoubleCheck.provider(l0.a(trackingModuleParam, sharedPreferencesProvider, o, j, s, t, m, u));

      this.w = DoubleCheck.provider(l8.a(configModuleParam));

      // x is not wrapped in DoubleCheck, so each get() on it builds a new object. The h.a factory
      // for y receives the x provider itself, not a single value.
      this.x = k.a(j, v, w, g, p, e, u);

      this.y = DoubleCheck.provider(h.a(appModuleParam, x, f, e, p6Provider, e1.a(), o, j));

      this.z = DoubleCheck.provider(b1.a(networkModuleParam));

      this.A = DoubleCheck.provider(b6.a(viewModuleParam));

      this.B = DoubleCheck.provider(gc.a(fcModuleParam, j, p6Provider, v, y, A, w, e1.a()));

      this.C = DoubleCheck.provider(bb.a(eventModuleParam));

      this.D = DoubleCheck.provider(z8.a(x8ModuleParam, e, j));

      this.E = DoubleCheck.provider(a9.a(x8ModuleParam));

      this.F = DoubleCheck.provider(ph.a(j, v, p, o));

      this.G = DoubleCheck.provider(d8.a(c8ModuleParam, j, A, y, v, D, E));

      // H is stored as a plain factory without DoubleCheck, so each get() creates a new object.
      // The cast keeps it typed as z6 so that y8.a receives that factory directly.
      z6 y6Factory = (z6) (this.H = z6.a(e1.a()));

      this.I = DoubleCheck.provider(y8.a(x8ModuleParam, j, e, y6Factory, e1.a()));

      this.J = DoubleCheck.provider(ne.a(y, j, v, e, A, m, E, F, D, o, I, G));

      // K follows the same pattern as H: it is uncached and kept as xg for rg.a. hi.a later reads
      // the K field directly.
      xg wgFactory = (xg) (this.K = xg.a(j, l));

      this.L = DoubleCheck.provider(rg.a(y, j, A, m, wgFactory, E, o, I, l));

      this.M = DoubleCheck.provider(q1.a(j, A, I, m));

      this.N = DoubleCheck.provider(oa.a(y, j, v, e, A, m, E, F, D, o, I, G));

      this.O = DoubleCheck.provider(ga.a(o, m));

      this.P = DoubleCheck.provider(xb.a(y, j, v, A, m, E, D, o, I));

      this.Q = DoubleCheck.provider(tc.a(j, A, I, m));

      this.R = DoubleCheck.provider(ce.a(o, m));

      this.S = DoubleCheck.provider(d2.a(j, m, o, I));

      this.T = DoubleCheck.provider(kh.a(j, v, e, m, p, I));

      this.U = DoubleCheck.provider(hi.a(y, j, A, m, K, E, o, I));

      this.V = DoubleCheck.provider(vc.a(j, m, o, I));
    }

    /**
     * Sets 23 members of the given instance through y5.a overloads, each picked by the static type
     * of the value passed. Every value here comes from a DoubleCheck provider, so repeated
     * injections share the same objects. The first get() on each provider triggers its creation.
     */
    private Didomi b(Didomi instance) {
      y5.a(instance, y.get());
      y5.a(instance, j.get());
      y5.a(instance, n.get());
      y5.a(instance, f.get());
      y5.a(instance, v.get());
      y5.a(instance, e.get());
      y5.a(instance, u.get());
      y5.a(instance, c.get());
      y5.a(instance, p6Provider.get());
      y5.a(instance, m.get());
      y5.a(instance, z.get());
      y5.a(instance, i.get());
      y5.a(instance, l.get());
      y5.a(instance, sharedPreferencesProvider.get());
      y5.a(instance, B.get());
      y5.a(instance, t.get());
      y5.a(instance, C.get());
      y5.a(instance, D.get());
      y5.a(instance, E.get());
      y5.a(instance, F.get());
      y5.a(instance, p.get());
      y5.a(instance, o.get());
      y5.a(instance, G.get());
      return instance;
    }

    /**
     * J and L are cached, so every object injected here shares the same two values with other
     * targets of J and L.
     */
    private TVPreferencesDialogActivity b(TVPreferencesDialogActivity instance) {
      ad.a(instance, J.get());
      ad.a(instance, L.get());
      ad.a(instance, D.get());
      ad.a(instance, G.get());
      return instance;
    }

    private n0 b(n0 instance) {
      o0.a(instance, D.get());
      // a() and c() run on every injection, so each n0 gets its own s0 and wg, while the D and G
      // values are shared.
      o0.a(instance, a());
      o0.a(instance, G.get());
      o0.a(instance, c());
      return instance;
    }

    private q0 b(q0 instance) {
      r0.a(instance, D.get());
      r0.a(instance, a());
      r0.a(instance, c());
      r0.a(instance, G.get());
      return instance;
    }

    private pc b(pc instance) {
      qc.a(instance, b());
      qc.a(instance, D.get());
      qc.a(instance, G.get());
      return instance;
    }

    private wc b(wc instance) {
      xc.a(instance, b());
      return instance;
    }

    /**
     * io.didomi.sdk.c is written out in full because the simple name c here means this nested
     * class. M's value goes only to this target.
     */
    private io.didomi.sdk.c b(io.didomi.sdk.c instance) {
      d.a(instance, M.get());
      d.a(instance, c());
      d.a(instance, D.get());
      return instance;
    }

    /**
     * h9, l9 and ia all draw on N's cached object, so they share one instance. Only ia also gets
     * G.
     */
    private h9 b(h9 instance) {
      i9.a(instance, N.get());
      i9.a(instance, c());
      return instance;
    }

    private l9 b(l9 instance) {
      m9.a(instance, N.get());
      m9.a(instance, c());
      return instance;
    }

    /**
     * O's value goes only to da.
     */
    private da b(da instance) {
      ea.a(instance, O.get());
      ea.a(instance, c());
      ea.a(instance, D.get());
      return instance;
    }

    /**
     * Each public a(X) just runs the matching b(X) and drops the returned instance. Overloads
     * resolve by the argument's static type at the call site.
     */
    @Override
    public void a(Didomi didomi) {
      b(didomi);
    }

    @Override
    public void a(TVPreferencesDialogActivity activity) {
      b(activity);
    }

    private ia b(ia instance) {
      ja.a(instance, N.get());
      ja.a(instance, c());
      ja.a(instance, G.get());
      return instance;
    }

    @Override
    public void a(n0 instance) {
      b(instance);
    }

    @Override
    public void a(q0 instance) {
      b(instance);
    }

    @Override
    public void a(pc instance) {
      b(instance);
    }

    /**
     * rb and nb receive the same pair: P's shared object and a new wg.
     */
    private rb b(rb instance) {
      sb.a(instance, P.get());
      sb.a(instance, c());
      return instance;
    }

    @Override
    public void a(wc instance) {
      b(instance);
    }

    @Override
    public void a(io.didomi.sdk.c instance) {
      b(instance);
    }

    private nb b(nb instance) {
      ob.a(instance, P.get());
      ob.a(instance, c());
      return instance;
    }

    @Override
    public void a(h9 instance) {
      b(instance);
    }

    @Override
    public void a(l9 instance) {
      b(instance);
    }

    /**
     * Q's value goes only to nc.
     */
    private nc b(nc instance) {
      oc.a(instance, J.get());
      oc.a(instance, Q.get());
      return instance;
    }

    @Override
    public void a(da instance) {
      b(instance);
    }

    @Override
    public void a(ia instance) {
      b(instance);
    }

    /**
     * ed and id each receive only J's value, while ke adds D.
     */
    private ed b(ed instance) {
      fd.a(instance, J.get());
      return instance;
    }

    @Override
    public void a(rb instance) {
      b(instance);
    }

    /**
     * R's value goes only to vd.
     */
    private vd b(vd instance) {
      wd.a(instance, R.get());
      return instance;
    }

    @Override
    public void a(nb instance) {
      b(instance);
    }

    private id b(id instance) {
      jd.a(instance, J.get());
      return instance;
    }

    @Override
    public void a(nc instance) {
      b(instance);
    }

    private ke b(ke instance) {
      le.a(instance, J.get());
      le.a(instance, D.get());
      return instance;
    }

    @Override
    public void a(ed instance) {
      b(instance);
    }

    @Override
    public void a(vd instance) {
      b(instance);
    }

    private w1 b(w1 instance) {
      x1.a(instance, S.get());
      x1.a(instance, c());
      x1.a(instance, D.get());
      return instance;
    }

    @Override
    public void a(id instance) {
      b(instance);
    }

    @Override
    public void a(ke instance) {
      b(instance);
    }

    @Override
    public void a(w1 instance) {
      b(instance);
    }

    private kb b(kb instance) {
      lb.a(instance, S.get());
      lb.a(instance, c());
      return instance;
    }

    @Override
    public void a(kb instance) {
      b(instance);
    }

    @Override
    public void a(hh instance) {
      b(instance);
    }

    /**
     * hh is the one target of T's value.
     */
    private hh b(hh instance) {
      ih.a(instance, T.get());
      ih.a(instance, c());
      return instance;
    }

    @Override
    public void a(qh instance) {
      b(instance);
    }

    @Override
    public void a(zh instance) {
      b(instance);
    }

    /**
     * U reaches only qh and zh. qh additionally gets S, which it shares with w1 and kb.
     */
    private qh b(qh instance) {
      rh.a(instance, S.get());
      rh.a(instance, U.get());
      rh.a(instance, c());
      rh.a(instance, D.get());
      return instance;
    }

    @Override
    public void a(qe instance) {
      b(instance);
    }

    @Override
    public void a(ue instance) {
      b(instance);
    }

    @Override
    public void a(bf instance) {
      b(instance);
    }

    @Override
    public void a(qf instance) {
      b(instance);
    }

    private zh b(zh instance) {
      ai.a(instance, U.get());
      ai.a(instance, c());
      ai.a(instance, D.get());
      return instance;
    }

    @Override
    public void a(cf instance) {
      b(instance);
    }

    @Override
    public void a(wf instance) {
      b(instance);
    }

    @Override
    public void a(yf instance) {
      b(instance);
    }

    /**
     * qe, bf, yf and hg all go through ff.a with L's value, so that one injector method serves
     * four types.
     */
    private qe b(qe instance) {
      ff.a(instance, L.get());
      return instance;
    }

    @Override
    public void a(bg instance) {
      b(instance);
    }

    private ue b(ue instance) {
      ve.a(instance, L.get());
      return instance;
    }

    @Override
    public void a(fg instance) {
      b(instance);
    }

    private bf b(bf instance) {
      ff.a(instance, L.get());
      return instance;
    }

    @Override
    public void a(hg instance) {
      b(instance);
    }

    /**
     * V's value goes only to qf and wf, each alongside L.
     */
    private qf b(qf instance) {
      rf.a(instance, L.get());
      rf.a(instance, V.get());
      return instance;
    }

    @Override
    public void a(kg instance) {
      b(instance);
    }

    @Override
    public void a(og instance) {
      b(instance);
    }

    private cf b(cf instance) {
      df.a(instance, L.get());
      return instance;
    }

    @Override
    public void a(t1 instance) {
      b(instance);
    }

    private wf b(wf instance) {
      xf.a(instance, L.get());
      xf.a(instance, V.get());
      return instance;
    }

    @Override
    public void a(DidomiToggle didomiToggle) {
      b(didomiToggle);
    }

    @Override
    public void a(HeaderView headerView) {
      b(headerView);
    }

    private yf b(yf instance) {
      ff.a(instance, L.get());
      return instance;
    }

    @Override
    public void a(PurposeSaveView purposeSaveView) {
      b(purposeSaveView);
    }

    private bg b(bg instance) {
      cg.a(instance, L.get());
      return instance;
    }

    private fg b(fg instance) {
      gg.a(instance, L.get());
      return instance;
    }

    private hg b(hg instance) {
      ff.a(instance, L.get());
      return instance;
    }

    private kg b(kg instance) {
      lg.a(instance, L.get());
      return instance;
    }

    private og b(og instance) {
      pg.a(instance, L.get());
      pg.a(instance, D.get());
      return instance;
    }

    private t1 b(t1 instance) {
      u1.a(instance, m.get());
      u1.a(instance, c());
      return instance;
    }

    /**
     * The last three view targets each get a fresh wg from c(). HeaderView also receives the
     * shared l value.
     */
    private DidomiToggle b(DidomiToggle instance) {
      i5.a(instance, c());
      return instance;
    }

    private HeaderView b(HeaderView instance) {
      i6.a(instance, c());
      i6.a(instance, l.get());
      return instance;
    }

    private PurposeSaveView b(PurposeSaveView instance) {
      ca.a(instance, c());
      return instance;
    }
  }
}
