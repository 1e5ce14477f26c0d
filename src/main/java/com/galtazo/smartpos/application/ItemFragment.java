/*
 * Pairs a fragment with an optional title or view. Each constructor sets the fragment plus at most
 * one of the other two fields, leaving the rest null.
 */
package com.galtazo.smartpos.application;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

public class ItemFragment {
	private  SupportFragment fragment;
	private  String title;
	private View view;
public  ItemFragment(SupportFragment fragment){
		this.fragment=fragment;
	}

	public ItemFragment(String title, SupportFragment fragment) {
		this.title = title;
		this.fragment = fragment;
	}

	public ItemFragment(View view, SupportFragment fragment) {
		this.view = view;
		this.fragment = fragment;
	}

	public String getTitle() {
	return title;
}

	public SupportFragment getFragment() {
	return fragment;
}

	public View getView() {
		return view;
	}
}
