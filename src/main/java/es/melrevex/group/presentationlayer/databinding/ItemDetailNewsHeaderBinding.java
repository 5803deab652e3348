/*
 * Holds direct references to the child views of the item_detail_news_header layout, so callers can
 * reach them without repeated id lookups. The static inflate methods build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id, wraps the included goals
 * section in its own ViewNewsGoalsBinding, and only then calls the private constructor. If any
 * required child is missing, bind throws instead of returning a partly filled object, so every
 * public field of a built instance is set. The only state is the final fields, fixed once at
 * construction.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import es.melrevex.group.presentationlayer.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * With no setters, the references stay pointed at the views found at bind time even if the tree
 * changes later.
 */
public final class ItemDetailNewsHeaderBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is a plain reference to a child found by id in bind. Its declared type must
   * match the class used in the layout, since the lookup result is assigned straight to this type.
   */
  @NonNull
  public final ImageView fragmentDetailAuthorImg1;

  @NonNull
  public final ImageView fragmentDetailAuthorImg2;

  @NonNull
  public final ImageView fragmentDetailAuthorImg3;

  @NonNull
  public final LinearLayout fragmentDetailAuthorLayoutIcons;

  @NonNull
  public final LinearLayout fragmentDetailContainerAuthor;

  @NonNull
  public final LinearLayout fragmentDetailContainerAuthorDivider;

  @NonNull
  public final FrameLayout fragmentDetailContainerPlay;

  @NonNull
  public final LinearLayout fragmentDetailContainerPlayInfo;

  @NonNull
  public final LinearLayout fragmentDetailContainerResults;

  @NonNull
  public final ImageView fragmentDetailImgAuthor;

  @NonNull
  public final ImageView fragmentDetailImgMedia;

  @NonNull
  public final ImageView fragmentDetailImgMediaType;

  @NonNull
  public final ImageView fragmentDetailImgNextMedia;

  @NonNull
  public final ImageView fragmentDetailImgPreviousMedia;

  @NonNull
  public final TextView fragmentDetailLabelAuthorLead;

  @NonNull
  public final TextView fragmentDetailLabelAuthorName;

  /**
   * Some text fields are typed AppCompatTextView and others TextView. The type here must be the
   * layout's declared class or a supertype of it for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView fragmentDetailLabelDate;

  @NonNull
  public final AppCompatTextView fragmentDetailLabelHeading;

  @NonNull
  public final TextView fragmentDetailLabelMediaDuration;

  @NonNull
  public final AppCompatTextView fragmentDetailLabelMediaInfo;

  @NonNull
  public final AppCompatTextView fragmentDetailLabelSubtitle;

  @NonNull
  public final AppCompatTextView fragmentDetailLabelTimeReader;

  @NonNull
  public final AppCompatTextView fragmentDetailLabelTitle;

  /**
   * Holds a nested binding for the included goals layout rather than the raw view, so its inner
   * children are reached through that object's own fields.
   */
  @NonNull
  public final ViewNewsGoalsBinding fragmentDetailLayoutGoals;

  @NonNull
  public final View fragmentDetailViewDividerAuthor;

  @NonNull
  public final View fragmentDetailViewDividerFoot;

  /**
   * A view class from the androidyoutubeplayer library; this binding only stores the reference and
   * does not configure, start or release it.
   */
  @NonNull
  public final YouTubePlayerView fragmentDetailYoutubePlayerView;

  /**
   * Takes one argument per field in declaration order, and bind passes them in that same order.
   * Adding a view means changing the field, this parameter list, the assignments and the call in
   * bind together.
   */
  private ItemDetailNewsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentDetailAuthorImg1, @NonNull ImageView fragmentDetailAuthorImg2,
      @NonNull ImageView fragmentDetailAuthorImg3,
      @NonNull LinearLayout fragmentDetailAuthorLayoutIcons,
      @NonNull LinearLayout fragmentDetailContainerAuthor,
      @NonNull LinearLayout fragmentDetailContainerAuthorDivider,
      @NonNull FrameLayout fragmentDetailContainerPlay,
      @NonNull LinearLayout fragmentDetailContainerPlayInfo,
      @NonNull LinearLayout fragmentDetailContainerResults, @NonNull ImageView fragmentDetailImgAuthor,
      @NonNull ImageView fragmentDetailImgMedia, @NonNull ImageView fragmentDetailImgMediaType,
      @NonNull ImageView fragmentDetailImgNextMedia,
      @NonNull ImageView fragmentDetailImgPreviousMedia,
      @NonNull TextView fragmentDetailLabelAuthorLead,
      @NonNull TextView fragmentDetailLabelAuthorName,
      @NonNull AppCompatTextView fragmentDetailLabelDate,
      @NonNull AppCompatTextView fragmentDetailLabelHeading,
      @NonNull TextView fragmentDetailLabelMediaDuration,
      @NonNull AppCompatTextView fragmentDetailLabelMediaInfo,
      @NonNull AppCompatTextView fragmentDetailLabelSubtitle,
      @NonNull AppCompatTextView fragmentDetailLabelTimeReader,
      @NonNull AppCompatTextView fragmentDetailLabelTitle,
      @NonNull ViewNewsGoalsBinding fragmentDetailLayoutGoals,
      @NonNull View fragmentDetailViewDividerAuthor, @NonNull View fragmentDetailViewDividerFoot,
      @NonNull YouTubePlayerView fragmentDetailYoutubePlayerView) {
    this.rootView = rootView;
    this.fragmentDetailAuthorImg1 = fragmentDetailAuthorImg1;
    this.fragmentDetailAuthorImg2 = fragmentDetailAuthorImg2;
    this.fragmentDetailAuthorImg3 = fragmentDetailAuthorImg3;
    this.fragmentDetailAuthorLayoutIcons = fragmentDetailAuthorLayoutIcons;
    this.fragmentDetailContainerAuthor = fragmentDetailContainerAuthor;
    this.fragmentDetailContainerAuthorDivider = fragmentDetailContainerAuthorDivider;
    this.fragmentDetailContainerPlay = fragmentDetailContainerPlay;
    this.fragmentDetailContainerPlayInfo = fragmentDetailContainerPlayInfo;
    this.fragmentDetailContainerResults = fragmentDetailContainerResults;
    this.fragmentDetailImgAuthor = fragmentDetailImgAuthor;
    this.fragmentDetailImgMedia = fragmentDetailImgMedia;
    this.fragmentDetailImgMediaType = fragmentDetailImgMediaType;
    this.fragmentDetailImgNextMedia = fragmentDetailImgNextMedia;
    this.fragmentDetailImgPreviousMedia = fragmentDetailImgPreviousMedia;
    this.fragmentDetailLabelAuthorLead = fragmentDetailLabelAuthorLead;
    this.fragmentDetailLabelAuthorName = fragmentDetailLabelAuthorName;
    this.fragmentDetailLabelDate = fragmentDetailLabelDate;
    this.fragmentDetailLabelHeading = fragmentDetailLabelHeading;
    this.fragmentDetailLabelMediaDuration = fragmentDetailLabelMediaDuration;
    this.fragmentDetailLabelMediaInfo = fragmentDetailLabelMediaInfo;
    this.fragmentDetailLabelSubtitle = fragmentDetailLabelSubtitle;
    this.fragmentDetailLabelTimeReader = fragmentDetailLabelTimeReader;
    this.fragmentDetailLabelTitle = fragmentDetailLabelTitle;
    this.fragmentDetailLayoutGoals = fragmentDetailLayoutGoals;
    this.fragmentDetailViewDividerAuthor = fragmentDetailViewDividerAuthor;
    this.fragmentDetailViewDividerFoot = fragmentDetailViewDividerFoot;
    this.fragmentDetailYoutubePlayerView = fragmentDetailYoutubePlayerView;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemDetailNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ItemDetailNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root, which bind needs, while a
    // non-null parent still supplies layout parameters for it. Passing true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_detail_news_header, parent, false);
    if (attachToParent) {
      // Attaches after inflation, using the layout parameters generated from parent, and before
      // the children are bound.
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from item_detail_news_header, for example one being reused,
   * and searches its descendants for the listed ids.
   */
  @NonNull
  public static ItemDetailNewsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the throw below,
    // with id still holding the last id tried.
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first one
      // here is reported. A view of another class under an id fails with a ClassCastException at
      // the assignment rather than being reported as missing.
      id = R.id.fragment_detail_author__img__1;
      ImageView fragmentDetailAuthorImg1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorImg1 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_author__img__2;
      ImageView fragmentDetailAuthorImg2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorImg2 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_author__img__3;
      ImageView fragmentDetailAuthorImg3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorImg3 == null) {
        break missingId;
      }

      id = R.id.fragment_detail_author__layout__icons;
      LinearLayout fragmentDetailAuthorLayoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAuthorLayoutIcons == null) {
        break missingId;
      }

      id = R.id.fragment_detail__container__author;
      LinearLayout fragmentDetailContainerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailContainerAuthor == null) {
        break missingId;
      }

      id = R.id.fragment_detail__container__author_divider;
      LinearLayout fragmentDetailContainerAuthorDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailContainerAuthorDivider == null) {
        break missingId;
      }

      id = R.id.fragment_detail__container__play;
      FrameLayout fragmentDetailContainerPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailContainerPlay == null) {
        break missingId;
      }

      id = R.id.fragment_detail__container__play_info;
      LinearLayout fragmentDetailContainerPlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailContainerPlayInfo == null) {
        break missingId;
      }

      id = R.id.fragment_detail__container__results;
      LinearLayout fragmentDetailContainerResults = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailContainerResults == null) {
        break missingId;
      }

      id = R.id.fragment_detail__img__author;
      ImageView fragmentDetailImgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailImgAuthor == null) {
        break missingId;
      }

      id = R.id.fragment_detail__img__media;
      ImageView fragmentDetailImgMedia = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailImgMedia == null) {
        break missingId;
      }

      id = R.id.fragment_detail__img__media_type;
      ImageView fragmentDetailImgMediaType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailImgMediaType == null) {
        break missingId;
      }

      id = R.id.fragment_detail__img__next_media;
      ImageView fragmentDetailImgNextMedia = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailImgNextMedia == null) {
        break missingId;
      }

      id = R.id.fragment_detail__img__previous_media;
      ImageView fragmentDetailImgPreviousMedia = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailImgPreviousMedia == null) {
        break missingId;
      }

      id = R.id.fragment_detail__label__author_lead;
      TextView fragmentDetailLabelAuthorLead = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLabelAuthorLead == null) {
        break missingId;
      }

      id = R.id.fragment_detail__label__author_name;
      TextView fragmentDetailLabelAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLabelAuthorName == null) {
        break missingId;
      }

      id = R.id.fragment_detail__label__date;
      AppCompatTextView fragmentDetailLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLabelDate == null) {
        break missingId;
      }

      id = R.id.fragment_detail__label__heading;
      AppCompatTextView fragmentDetailLabelHeading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLabelHeading == null) {
        break missingId;
      }

      id = R.id.fragment_detail__label__media_duration;
      TextView fragmentDetailLabelMediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLabelMediaDuration == null) {
        break missingId;
      }

      id = R.id.fragment_detail__label__media_info;
      AppCompatTextView fragmentDetailLabelMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLabelMediaInfo == null) {
        break missingId;
      }

      id = R.id.fragment_detail__label__subtitle;
      AppCompatTextView fragmentDetailLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_detail__label__time_reader;
      AppCompatTextView fragmentDetailLabelTimeReader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLabelTimeReader == null) {
        break missingId;
      }

      id = R.id.fragment_detail__label__title;
      AppCompatTextView fragmentDetailLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLabelTitle == null) {
        break missingId;
      }

      // The goals section is checked for presence like the other children before it is bound as a
      // nested layout.
      id = R.id.fragment_detail__layout__goals;
      View fragmentDetailLayoutGoals = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLayoutGoals == null) {
        break missingId;
      }
      // Delegates to ViewNewsGoalsBinding.bind on the included view. Anything it throws leaves
      // this bind before the remaining three lookups run.
      ViewNewsGoalsBinding binding_fragmentDetailLayoutGoals = ViewNewsGoalsBinding.bind(fragmentDetailLayoutGoals);

      id = R.id.fragment_detail__view__divider_author;
      View fragmentDetailViewDividerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailViewDividerAuthor == null) {
        break missingId;
      }

      id = R.id.fragment_detail__view__divider_foot;
      View fragmentDetailViewDividerFoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailViewDividerFoot == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all 27 required children were
      // found.
      id = R.id.fragment_detail__youtube_player__view;
      YouTubePlayerView fragmentDetailYoutubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailYoutubePlayerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even after every child lookup has succeeded.
      return new ItemDetailNewsHeaderBinding((ConstraintLayout) rootView, fragmentDetailAuthorImg1,
          fragmentDetailAuthorImg2, fragmentDetailAuthorImg3, fragmentDetailAuthorLayoutIcons,
          fragmentDetailContainerAuthor, fragmentDetailContainerAuthorDivider,
          fragmentDetailContainerPlay, fragmentDetailContainerPlayInfo,
          fragmentDetailContainerResults, fragmentDetailImgAuthor, fragmentDetailImgMedia,
          fragmentDetailImgMediaType, fragmentDetailImgNextMedia, fragmentDetailImgPreviousMedia,
          fragmentDetailLabelAuthorLead, fragmentDetailLabelAuthorName, fragmentDetailLabelDate,
          fragmentDetailLabelHeading, fragmentDetailLabelMediaDuration, fragmentDetailLabelMediaInfo,
          fragmentDetailLabelSubtitle, fragmentDetailLabelTimeReader, fragmentDetailLabelTitle,
          binding_fragmentDetailLayoutGoals, fragmentDetailViewDividerAuthor,
          fragmentDetailViewDividerFoot, fragmentDetailYoutubePlayerView);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing title label
    // gives a message ending in ":id/fragment_detail__label__title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with absent
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
