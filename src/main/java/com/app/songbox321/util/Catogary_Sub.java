/*
 * Static label tables: Catogary names 13 music categories and sub1 to sub13 their sub categories
 * in the same order, and Catogary_Video names 5 video categories, with sub arrays for all but the
 * second. MainActivity.label walks the sub arrays in order, so a flat index counts through every
 * sub label: music flat index 2 skips Hindi's two entries and lands on sub2[0], "Punjabi Latest".
 */
package com.app.songbox321.util;

/** Category and sub category labels; a category and its sub category give one flat index. */
public class Catogary_Sub {
	/**
	 * These arrays are public and not final; the flat indexes, and the position of each category's
	 * albums in the JSON data files, depend on their order and lengths.
	 */
	public static String[] Catogary = { "Hindi", "Punjabi", "English", "Tamil", "Telugu", "Devotional",
			"Ghazal", "Instrumental", "Marathi", "Bengali", "Gujarati", "Kids", "Remix" };
	public static String[] sub1 = { "Hindi Latest", "Hindi Classics" };
	public static String[] sub2 = { "Punjabi Latest", "Punjabi Classics" };
	public static String[] sub3 = { "English Pop", "English Rock" };
	public static String[] sub4 = { "Tamil Latest", "Tamil Classics" };
	public static String[] sub5 = { "Telugu Latest", "Telugu Classics" };
	/**
	 * sub6 has three entries, so Devotional spans flat 10 to 12 and sub7[0], "Ghazals", is flat
	 * 13.
	 */
	public static String[] sub6 = { "Bhajans", "Aartis", "Shabads" };
	public static String[] sub7 = { "Ghazals", "Sufi" };
	public static String[] sub8 = { "Classical Instrumental", "Fusion" };
	public static String[] sub9 = { "Marathi Songs" };
	public static String[] sub10 = { "Bengali Songs" };
	public static String[] sub11 = { "Gujarati Songs" };
	public static String[] sub12 = { "Kids Songs" };
	public static String[] sub13 = { "Remix Songs" };

	/** Category 1 has no sub categories. */
	public static String[] Catogary_Video = { "Movie Songs", "Comedy", "Trailers", "Devotional", "Kids" };
	/**
	 * Video flat indexes: sub1_video 0 to 4, Comedy alone 5, sub3_video 6 to 10, sub4_video 11 to
	 * 15, sub5_video 16 to 20.
	 */
	public static String[] sub1_video = { "Hindi Songs", "Punjabi Songs", "English Songs", "Tamil Songs", "Telugu Songs" };
	public static String[] sub3_video = { "Hindi Trailers", "Punjabi Trailers", "English Trailers", "Tamil Trailers", "Telugu Trailers" };
	public static String[] sub4_video = { "Bhajan Videos", "Aarti Videos", "Shabad Videos", "Kirtan Videos", "Mantra Videos" };
	public static String[] sub5_video = { "Rhymes", "Stories", "Cartoons", "Learning", "Kids Dance" };
}
