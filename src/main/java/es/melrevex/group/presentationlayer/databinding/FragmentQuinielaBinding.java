/*
 * Holds typed references to every view of the fragment_quiniela layout: three AppCompatTextView
 * labels for bets, jackpot and revenue, six numbered reward labels paired with six numbered winner
 * labels, a loading spinner, a RecyclerView for the content, and a nested binding for the rounds
 * header. The inflate overloads produce the root view and pass it to bind. bind looks up each
 * child once by id in a fixed order and stops at the first one missing. The rounds container is
 * exposed not as a raw view but as a ViewHeaderNavigatorBinding, so its own children are reached
 * through that nested object.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * The constructor is private, so instances come only from bind, after all eighteen child lookups
 * have succeeded.
 */
public final class FragmentQuinielaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds a nested binding over the included rounds header rather than the container view
   * itself, and the header's own views are reached through it.
   */
  @NonNull
  public final ViewHeaderNavigatorBinding fragmentQuinielaContainerRounds;

  @NonNull
  public final AppCompatTextView fragmentQuinielaLabelBets;

  @NonNull
  public final AppCompatTextView fragmentQuinielaLabelJackpot;

  @NonNull
  public final AppCompatTextView fragmentQuinielaLabelRevenue;

  /**
   * Reward labels 1 through 6 and winner labels 1 through 6 are separate fields with one id each;
   * for example, fragment_quiniela__label__rewards_3 feeds fragmentQuinielaLabelRewards3. There is
   * no array, so code that sets them addresses each one by name.
   */
  @NonNull
  public final TextView fragmentQuinielaLabelRewards1;

  @NonNull
  public final TextView fragmentQuinielaLabelRewards2;

  @NonNull
  public final TextView fragmentQuinielaLabelRewards3;

  @NonNull
  public final TextView fragmentQuinielaLabelRewards4;

  @NonNull
  public final TextView fragmentQuinielaLabelRewards5;

  @NonNull
  public final TextView fragmentQuinielaLabelRewards6;

  @NonNull
  public final TextView fragmentQuinielaLabelWinners1;

  @NonNull
  public final TextView fragmentQuinielaLabelWinners2;

  @NonNull
  public final TextView fragmentQuinielaLabelWinners3;

  @NonNull
  public final TextView fragmentQuinielaLabelWinners4;

  @NonNull
  public final TextView fragmentQuinielaLabelWinners5;

  @NonNull
  public final TextView fragmentQuinielaLabelWinners6;

  @NonNull
  public final ProgressBar fragmentQuinielaPbLoading;

  @NonNull
  public final RecyclerView fragmentQuinielaRvContent;

  private FragmentQuinielaBinding(@NonNull LinearLayout rootView,
      @NonNull ViewHeaderNavigatorBinding fragmentQuinielaContainerRounds,
      @NonNull AppCompatTextView fragmentQuinielaLabelBets,
      @NonNull AppCompatTextView fragmentQuinielaLabelJackpot,
      @NonNull AppCompatTextView fragmentQuinielaLabelRevenue,
      @NonNull TextView fragmentQuinielaLabelRewards1,
      @NonNull TextView fragmentQuinielaLabelRewards2,
      @NonNull TextView fragmentQuinielaLabelRewards3,
      @NonNull TextView fragmentQuinielaLabelRewards4,
      @NonNull TextView fragmentQuinielaLabelRewards5,
      @NonNull TextView fragmentQuinielaLabelRewards6,
      @NonNull TextView fragmentQuinielaLabelWinners1,
      @NonNull TextView fragmentQuinielaLabelWinners2,
      @NonNull TextView fragmentQuinielaLabelWinners3,
      @NonNull TextView fragmentQuinielaLabelWinners4,
      @NonNull TextView fragmentQuinielaLabelWinners5,
      @NonNull TextView fragmentQuinielaLabelWinners6,
      @NonNull ProgressBar fragmentQuinielaPbLoading,
      @NonNull RecyclerView fragmentQuinielaRvContent) {
    this.rootView = rootView;
    this.fragmentQuinielaContainerRounds = fragmentQuinielaContainerRounds;
    this.fragmentQuinielaLabelBets = fragmentQuinielaLabelBets;
    this.fragmentQuinielaLabelJackpot = fragmentQuinielaLabelJackpot;
    this.fragmentQuinielaLabelRevenue = fragmentQuinielaLabelRevenue;
    this.fragmentQuinielaLabelRewards1 = fragmentQuinielaLabelRewards1;
    this.fragmentQuinielaLabelRewards2 = fragmentQuinielaLabelRewards2;
    this.fragmentQuinielaLabelRewards3 = fragmentQuinielaLabelRewards3;
    this.fragmentQuinielaLabelRewards4 = fragmentQuinielaLabelRewards4;
    this.fragmentQuinielaLabelRewards5 = fragmentQuinielaLabelRewards5;
    this.fragmentQuinielaLabelRewards6 = fragmentQuinielaLabelRewards6;
    this.fragmentQuinielaLabelWinners1 = fragmentQuinielaLabelWinners1;
    this.fragmentQuinielaLabelWinners2 = fragmentQuinielaLabelWinners2;
    this.fragmentQuinielaLabelWinners3 = fragmentQuinielaLabelWinners3;
    this.fragmentQuinielaLabelWinners4 = fragmentQuinielaLabelWinners4;
    this.fragmentQuinielaLabelWinners5 = fragmentQuinielaLabelWinners5;
    this.fragmentQuinielaLabelWinners6 = fragmentQuinielaLabelWinners6;
    this.fragmentQuinielaPbLoading = fragmentQuinielaPbLoading;
    this.fragmentQuinielaRvContent = fragmentQuinielaRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout at the top of the layout, which is the view a fragment hands back
    // as its content.
    return rootView;
  }

  @NonNull
  public static FragmentQuinielaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuinielaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's LinearLayout root
    // rather than the parent, which is what bind and getRoot expect. The parent still supplies
    // layout parameters, and attaching happens explicitly just after.
    View root = inflater.inflate(R.layout.fragment_quiniela, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuinielaBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path can report which view was missing.
    int id;
    // Each failed lookup leaves the labelled block through break, skipping the return and falling
    // through to the exception. The lookups run in declaration order, so the first absent id is
    // the one reported.
    missingId: {
      id = R.id.fragment_quiniela__container__rounds;
      View fragmentQuinielaContainerRounds = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaContainerRounds == null) {
        break missingId;
      }
      // The found container is handed to ViewHeaderNavigatorBinding.bind, and only the resulting
      // nested binding is kept; the raw local view is not stored in any field.
      ViewHeaderNavigatorBinding binding_fragmentQuinielaContainerRounds = ViewHeaderNavigatorBinding.bind(fragmentQuinielaContainerRounds);

      id = R.id.fragment_quiniela__label__bets;
      // findChildViewById returns whatever type the local variable asks for. A view with this id
      // but of another class fails with ClassCastException at this assignment rather than
      // returning null.
      AppCompatTextView fragmentQuinielaLabelBets = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelBets == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__jackpot;
      AppCompatTextView fragmentQuinielaLabelJackpot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelJackpot == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__revenue;
      AppCompatTextView fragmentQuinielaLabelRevenue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelRevenue == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__rewards_1;
      TextView fragmentQuinielaLabelRewards1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelRewards1 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__rewards_2;
      TextView fragmentQuinielaLabelRewards2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelRewards2 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__rewards_3;
      TextView fragmentQuinielaLabelRewards3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelRewards3 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__rewards_4;
      TextView fragmentQuinielaLabelRewards4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelRewards4 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__rewards_5;
      TextView fragmentQuinielaLabelRewards5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelRewards5 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__rewards_6;
      TextView fragmentQuinielaLabelRewards6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelRewards6 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__winners_1;
      TextView fragmentQuinielaLabelWinners1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelWinners1 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__winners_2;
      TextView fragmentQuinielaLabelWinners2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelWinners2 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__winners_3;
      TextView fragmentQuinielaLabelWinners3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelWinners3 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__winners_4;
      TextView fragmentQuinielaLabelWinners4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelWinners4 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__winners_5;
      TextView fragmentQuinielaLabelWinners5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelWinners5 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__label__winners_6;
      TextView fragmentQuinielaLabelWinners6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaLabelWinners6 == null) {
        break missingId;
      }

      id = R.id.fragment_quiniela__pb__loading;
      ProgressBar fragmentQuinielaPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaPbLoading == null) {
        break missingId;
      }

      // The content list is the last required view. If it is found, all eighteen lookups have
      // succeeded and the binding is built.
      id = R.id.fragment_quiniela__rv__content;
      RecyclerView fragmentQuinielaRvContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuinielaRvContent == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root is cast to
      // LinearLayout, so a layout whose top view is another type throws ClassCastException here.
      return new FragmentQuinielaBinding((LinearLayout) rootView, binding_fragmentQuinielaContainerRounds, fragmentQuinielaLabelBets, fragmentQuinielaLabelJackpot, fragmentQuinielaLabelRevenue, fragmentQuinielaLabelRewards1, fragmentQuinielaLabelRewards2, fragmentQuinielaLabelRewards3, fragmentQuinielaLabelRewards4, fragmentQuinielaLabelRewards5, fragmentQuinielaLabelRewards6, fragmentQuinielaLabelWinners1, fragmentQuinielaLabelWinners2, fragmentQuinielaLabelWinners3, fragmentQuinielaLabelWinners4, fragmentQuinielaLabelWinners5, fragmentQuinielaLabelWinners6, fragmentQuinielaPbLoading, fragmentQuinielaRvContent);
    }
    // Example: if fragment_quiniela__label__winners_4 is missing, id still holds that resource id,
    // getResourceName yields a name ending in id/fragment_quiniela__label__winners_4, and the
    // NullPointerException message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
