/*
 * Profile header for a settings screen, showing a round photo, the user's name and a view-profile
 * label. The constructor runs injection only outside the layout editor, then inflates and binds
 * its layout. setUserName, setUserPhotos and hideViewProfileText each change one bound view.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingProfileView extends FrameLayout {

    @Bind(R.id.profile_picture)
    CircleImageView profilePicture;
    @Bind(R.id.profile_user_name)
    TextView userNameText;
    @Bind(R.id.view_profile_text)
    TextView viewProfileText;

    public SettingProfileView(@NonNull Context context) {
        this(context, null);
    }

    public SettingProfileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // isInEditMode is true in the layout preview, so the preview skips injection while the
        // layout is still inflated.
        if (!isInEditMode()) {
            Injector.obtain(getContext()).inject(this);
        }
        LayoutInflater.from(context).inflate(R.layout.setting_profile_view, this);
        // Binding after inflation is what lets the three fields find their views; calling a setter
        // before this point would hit null fields.
        ButterKnife.bind(this);
    }

    public void setUserName(String userName) {
        userNameText.setText(userName);
    }

    public void setUserPhotos(String photoUrl) {
        // A blank URL leaves the current image untouched, instead of loading or showing the
        // placeholder.
        if (!StringUtils.isBlank(photoUrl)) {
            // Picasso shows the placeholder while loading; fit and centerCrop then scale the image
            // to fill the view's measured size and crop the overflow.
            Picasso.with(getContext())
                    .load(photoUrl)
                    .placeholder(R.drawable.user_placeholder)
                    .fit()
                    .centerCrop()
                    .into(profilePicture);
        }
    }

    public void hideViewProfileText() {
        // GONE removes the label from layout entirely, and nothing in this class shows it again.
        viewProfileText.setVisibility(View.GONE);
    }
}
