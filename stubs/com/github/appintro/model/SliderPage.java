// Stand-in for the AppIntro library (com.github.appintro, served only by JitPack): a small working
// slide activity, one slide at a time, with Skip, Next and Done.
package com.github.appintro.model;

/** The content of one slide; 0 means "not set" for the resource ids. */
public final class SliderPage {
    private CharSequence title;
    private CharSequence description;
    private int imageDrawable;
    private int backgroundColorRes;
    private int titleColorRes;
    private int descriptionColorRes;

    public CharSequence getTitle() { return title; }
    public void setTitle(CharSequence title) { this.title = title; }
    public CharSequence getDescription() { return description; }
    public void setDescription(CharSequence description) { this.description = description; }
    public int getImageDrawable() { return imageDrawable; }
    public void setImageDrawable(int imageDrawable) { this.imageDrawable = imageDrawable; }
    public int getBackgroundColorRes() { return backgroundColorRes; }
    public void setBackgroundColorRes(int backgroundColorRes) { this.backgroundColorRes = backgroundColorRes; }
    public int getTitleColorRes() { return titleColorRes; }
    public void setTitleColorRes(int titleColorRes) { this.titleColorRes = titleColorRes; }
    public int getDescriptionColorRes() { return descriptionColorRes; }
    public void setDescriptionColorRes(int descriptionColorRes) { this.descriptionColorRes = descriptionColorRes; }
}
