/*
 * Supplies a view pager with its pages and tab titles from a fragment list handed in by the
 * caller. getCount and getItem both read that one list, so its size sets how many pages exist and
 * each position maps to the fragment at the same index. The pager asks for an item only when it
 * holds no fragment yet for that position. getPageTitle works from the position alone, giving a
 * swipe hint for the first page and the page number for positions 1 to 79.
 */
package com.dorrarel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ContentPagerAdapter extends FragmentPagerAdapter {

	/**
	 * The caller's list reference is stored as is, so adding or removing elements later changes
	 * the count and items the pager sees; the list is raw, which is why getItem casts.
	 */
	private List fragments;
	final contentActivity owner;
	final ArrayList pageList = new ArrayList();

	@Override
	public final Fragment getItem(final int position) {
		// An element that is not a Fragment fails here with ClassCastException, and a position
		// outside the list fails in get.
		return (Fragment) this.fragments.get(position);
	}

	@Override
	public final int getCount() {
		return this.fragments.size();
	}

	/**
	 * The fragment manager goes to the base class, which attaches each fragment from getItem
	 * through it; the list is then read on every later count or item call.
	 */
	public ContentPagerAdapter(contentActivity activity, FragmentManager fragmentManager, List fragments) {
		super(fragmentManager);
		this.owner = activity;
		this.fragments = fragments;
	}

	@Override
	public final CharSequence getPageTitle(final int position) {
		// Positions without a case, such as negative ones or 80 and above, leave this null, so
		// those pages show no title.
		String label = null;
		switch (position) {
		// Position 0 shows the swipe hint instead of a number; from 1 on, the title is the
		// position itself, so position 12 gives "12".
		case 0:
			label = "<<< Swipe and Play";
			break;
		case 1:
			label = "1";
			break;
		case 2:
			label = "2";
			break;
		case 3:
			label = "3";
			break;
		case 4:
			label = "4";
			break;
		case 5:
			label = "5";
			break;
		case 6:
			label = "6";
			break;
		case 7:
			label = "7";
			break;
		case 8:
			label = "8";
			break;
		case 9:
			label = "9";
			break;
		case 10:
			label = "10";
			break;
		case 11:
			label = "11";
			break;
		case 12:
			label = "12";
			break;
		case 13:
			label = "13";
			break;
		case 14:
			label = "14";
			break;
		case 15:
			label = "15";
			break;
		case 16:
			label = "16";
			break;
		case 17:
			label = "17";
			break;
		case 18:
			label = "18";
			break;
		case 19:
			label = "19";
			break;
		case 20:
			label = "20";
			break;
		case 21:
			label = "21";
			break;
		case 22:
			label = "22";
			break;
		case 23:
			label = "23";
			break;
		case 24:
			label = "24";
			break;
		case 25:
			label = "25";
			break;
		case 26:
			label = "26";
			break;
		case 27:
			label = "27";
			break;
		case 28:
			label = "28";
			break;
		case 29:
			label = "29";
			break;
		case 30:
			label = "30";
			break;
		case 31:
			label = "31";
			break;
		case 32:
			label = "32";
			break;
		case 33:
			label = "33";
			break;
		case 34:
			label = "34";
			break;
		case 35:
			label = "35";
			break;
		case 36:
			label = "36";
			break;
		case 37:
			label = "37";
			break;
		case 38:
			label = "38";
			break;
		case 39:
			label = "39";
			break;
		case 40:
			label = "40";
			break;
		case 41:
			label = "41";
			break;
		case 42:
			label = "42";
			break;
		case 43:
			label = "43";
			break;
		case 44:
			label = "44";
			break;
		case 45:
			label = "45";
			break;
		case 46:
			label = "46";
			break;
		case 47:
			label = "47";
			break;
		case 48:
			label = "48";
			break;
		case 49:
			label = "49";
			break;
		case 50:
			label = "50";
			break;
		case 51:
			label = "51";
			break;
		case 52:
			label = "52";
			break;
		case 53:
			label = "53";
			break;
		case 54:
			label = "54";
			break;
		case 55:
			label = "55";
			break;
		case 56:
			label = "56";
			break;
		case 57:
			label = "57";
			break;
		case 58:
			label = "58";
			break;
		case 59:
			label = "59";
			break;
		case 60:
			label = "60";
			break;
		case 61:
			label = "61";
			break;
		case 62:
			label = "62";
			break;
		case 63:
			label = "63";
			break;
		case 64:
			label = "64";
			break;
		case 65:
			label = "65";
			break;
		case 66:
			label = "66";
			break;
		case 67:
			label = "67";
			break;
		case 68:
			label = "68";
			break;
		case 69:
			label = "69";
			break;
		case 70:
			label = "70";
			break;
		case 71:
			label = "71";
			break;
		case 72:
			label = "72";
			break;
		case 73:
			label = "73";
			break;
		case 74:
			label = "74";
			break;
		case 75:
			label = "75";
			break;
		case 76:
			label = "76";
			break;
		case 77:
			label = "77";
			break;
		case 78:
			label = "78";
			break;
		case 79:
			label = "79";
			break;
		}

		return label;
	}

}
