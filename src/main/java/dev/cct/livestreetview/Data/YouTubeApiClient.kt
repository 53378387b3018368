/*
 * Runs a YouTube Data API search for live videos and returns the results through a callback.
 * searchLiveCams builds the request URL, and SearchTask fetches it off the main thread with
 * OkHttp. parseVideoInfo then maps the JSON through Gson and the private nested classes into
 * VideoInfo entries. onPostExecute hands that list to the caller on the main thread. A network
 * error, a missing body or unparseable JSON each end in an empty list rather than an exception.
 */
package dev.cct.livestreetview.Data

import android.net.Uri
import android.os.AsyncTask
import android.util.Log

import com.google.gson.Gson

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class YouTubeApiClient(private val apiKey: String) {

    fun searchLiveCams(query: String, callback: (List<VideoInfo>) -> Unit) {
        // The youtube.api.url system property can override the base URL. The query is URL-encoded,
        // and the request asks for up to 90 live videos.
        val url =
            "${System.getProperty("youtube.api.url", "https://www.googleapis.com")}/youtube/v3/search?part=snippet&q=${Uri.encode(query)}&type=video&videoCategoryId=17&eventType=live&maxResults=90&key=$apiKey"
        SearchTask(callback).execute(url)
    }

    private inner class SearchTask(private val callback: (List<VideoInfo>) -> Unit) :
        AsyncTask<String, Void, List<VideoInfo>>() {
        /**
         * This is a blocking network call, so it has to run off the main thread. A request that
         * cannot reach the server or read its answer (offline, timed out) gives an empty list.
         */
        override fun doInBackground(vararg urls: String): List<VideoInfo> {
            val client = OkHttpClient()
            val request = Request.Builder().url(urls[0]).build()
            val jsonData = try {
                val response = client.newCall(request).execute()
                response.body?.string()
            } catch (e: IOException) {
                return emptyList()
            }
            return parseVideoInfo(jsonData)
        }

        /**
         * AsyncTask runs this on the main thread, so the callback may update the UI.
         */
        override fun onPostExecute(result: List<VideoInfo>) {
            callback(result)
        }
    }

    private fun parseVideoInfo(jsonData: String?): List<VideoInfo> {
        val videoList = mutableListOf<VideoInfo>()
        jsonData?.let { data ->
            try {
                // Parse the JSON response using Gson
                val gson = Gson()
                val response = gson.fromJson(data, YouTubeResponse::class.java)

                response.items?.forEach { item ->
                    val videoId = item.id?.videoId
                    // Items without a video id are skipped, and a missing thumbnail stays null.
                    if (videoId != null) {

                        val thumbnailUrl = item.snippet?.thumbnails?.default?.url
                        videoList.add(VideoInfo(videoId, thumbnailUrl))
                    }
                }
            } catch (e: Exception) {
                Log.e("YouTubeApiClient", "Failed to parse JSON response", e)
            }
        }

        return videoList
    }

    data class VideoInfo(
        val videoId: String,
        val thumbnailUrl: String?
    )

    /**
     * These classes mirror only the fields that are read. Gson leaves absent fields null, so every
     * property is nullable.
     */
    private data class YouTubeResponse(
        val items: List<Item>?
    )

    private data class Item(
        val id: Id?,
        val snippet: Snippet?
    )

    private data class Id(
        val videoId: String?
    )

    private data class Snippet(
        val thumbnails: Thumbnails?
    )

    private data class Thumbnails(
        val default: Thumbnail?
    )

    private data class Thumbnail(
        val url: String?
    )
}
