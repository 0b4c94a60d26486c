/*
 * Downloads a URL into a cache folder with support for resuming an interrupted download. Bytes are
 * streamed into a "<name>.part" file, and the server's ETag is kept in a "<name>.etag" file. The
 * next call reads both to send Range and If-Range headers and appends to the partial data. Once
 * the length checks pass, the part file is renamed to the final name and the ETag file is removed.
 * Every outcome that is not thrown comes back as a CacheResult tagged with the REMOTE source.
 */
package com.unity3d.ads.core.data.datasource

import com.unity3d.ads.core.data.model.CacheError
import com.unity3d.ads.core.data.model.CacheResult
import com.unity3d.ads.core.data.model.CacheSource
import com.unity3d.ads.core.data.model.CachedFile
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.network.model.HttpRequest
import com.unity3d.services.core.network.model.isSuccessful
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource

internal actual class AndroidRemoteCacheDataSource(
  private val httpClientProvider: HttpClientProvider,
  private val sessionRepository: SessionRepository,
  private val createFile: CreateFile,
  private val getFileExtensionFromUrl: GetFileExtensionFromUrlUseCase,
) {

  actual suspend fun getFileInternal(
    url: String?,
    cachePath: File,
    fileName: String,
    priority: Int?,
    intervalMs: Int,
    onProgress: (suspend (bytesDownloaded: Long, totalBytes: Long) -> Unit)?,
  ): CacheResult {
    if (url.isNullOrEmpty()) {
      return CacheResult.Failure(CacheError.MALFORMED_URL, CacheSource.REMOTE)
    }

    // The folder check runs only when this feature flag is on. If mkdirs returns false,
    // isDirectory is checked again, since the folder may already exist by then.
    if (sessionRepository.getFeatureFlags().ensureCacheFolderExistences) {
      if (cachePath.exists()) {
        if (!cachePath.isDirectory) {
          return CacheResult.Failure(CacheError.FILE_IO_ERROR, CacheSource.REMOTE)
        }
      } else {
        if (!cachePath.mkdirs() && !cachePath.isDirectory) {
          return CacheResult.Failure(CacheError.FILE_IO_ERROR, CacheSource.REMOTE)
        }
      }
    }

    val tempFileName = "$fileName.part"
    val tempFile = createFile(cachePath, tempFileName)
    if (!tempFile.exists()) {
      tempFile.createNewFile()
    }
    // This is the size of any part file left from an earlier failed attempt, or 0 for a fresh
    // download.
    var downloadedBytes = tempFile.length()

    val etagFile = createFile(cachePath, "$fileName.etag")
    val storedEtag = if (etagFile.exists()) etagFile.readText() else null

    // Ask the server to resume the partial download when one is already on disk
    val headers = mutableMapOf<String, List<String>>()
    if (downloadedBytes > 0) {
      // For example, 5000 bytes already on disk gives "bytes=5000-".
      headers["Range"] = listOf("bytes=${downloadedBytes}-")
    }
    if (storedEtag != null) {
      // The quotes removed when the tag was stored are added back here. If the file changed on the
      // server, If-Range makes it send the whole body with status 200.
      headers["If-Range"] = listOf("\"$storedEtag\"")
    }

    // A null priority becomes Int.MAX_VALUE.
    val effectivePriority = priority ?: Int.MAX_VALUE

    val request = HttpRequest(
      baseURL = url,
      headers = headers,
      priority = effectivePriority
    )

    val response = httpClientProvider()
      .execute(request, followRedirects = true)

    if (!response.isSuccessful) {
      return CacheResult.Failure(
        CacheError.NETWORK_ERROR,
        CacheSource.REMOTE,
        exception = Exception("Request failed with status code ${response.statusCode}")
      )
    }

    // The tag is saved before streaming starts, so an attempt that breaks off partway can still
    // resume later.
    response.headers["ETag"]?.firstOrNull()?.trim('"')?.takeIf { it.isNotEmpty() }?.let {
      etagFile.writeText(it)
    }

    // A 200 reply to a Range request carries the whole file. The stale partial bytes must be
    // dropped, or the new body would be appended after them.
    if (downloadedBytes > 0 && response.statusCode == 200) {
      tempFile.delete()
      tempFile.createNewFile()
      downloadedBytes = 0L
    }

    val inputStream = response.body as? InputStream
      ?: return CacheResult.Failure(
        CacheError.NETWORK_ERROR,
        CacheSource.REMOTE,
        exception = Exception("Response body is not an InputStream")
      )

    // For a 206 reply, contentSize counts only the remaining bytes. For example, 5000 bytes on
    // disk plus 3000 remaining gives 8000 in total.
    val totalBytes = if (response.statusCode == 206 && response.contentSize > 0) {
      response.contentSize + downloadedBytes
    } else {
      response.contentSize
    }

    var currentDownloadProgress = 0
    // The first progress callback fires only after intervalMs has passed, and later ones no more
    // often than that.
    var progressMark = TimeSource.Monotonic.markNow() + intervalMs.milliseconds

    try {
      inputStream.use { input ->
        FileOutputStream(tempFile, true).sink().use { fileSink ->
          fileSink.buffer().use { sink ->
            val buffer = ByteArray(8192)
            while (true) {
              val bytesRead = input.read(buffer)
              if (bytesRead == -1) break
              sink.write(buffer, 0, bytesRead)
              // Flushing each chunk keeps the part file length equal to the bytes received, which
              // the resume logic depends on.
              sink.flush()

              currentDownloadProgress += bytesRead

              if (onProgress != null && progressMark.hasPassedNow()) {
                onProgress(downloadedBytes + currentDownloadProgress, totalBytes)
                progressMark = TimeSource.Monotonic.markNow() + intervalMs.milliseconds
              }
            }
          }
        }
      }
    } catch (e: Throwable) {
      // The part and ETag files are left in place so that a later call can resume.
      return CacheResult.Failure(CacheError.NETWORK_ERROR, CacheSource.REMOTE, e)
    }

    val isComplete = if (response.statusCode == 206) {
      tempFile.length() == response.contentSize + downloadedBytes
    } else if (response.contentSize != -1L) {
      tempFile.length() == response.contentSize
    } else {
      // With no known length (-1), any non-empty file counts as complete.
      tempFile.length() > 0
    }

    if (!isComplete) {
      return CacheResult.Failure(CacheError.NETWORK_ERROR, CacheSource.REMOTE)
    }

    // Any old final file is deleted before the rename. The ETag file is deleted only after the
    // rename succeeds.
    val finalFile = File(cachePath, fileName)
    try {
      if (finalFile.exists()) {
        if (!finalFile.delete()) throw IllegalStateException("Final file exists and could not be deleted before overwriting")
      }
      if (!tempFile.renameTo(finalFile)) {
        throw IllegalStateException("Could not rename temporary file to final file")
      }
      if (etagFile.exists()) {
        if (!etagFile.delete()) throw IllegalStateException("Could not delete Etag file after successful download")
      }
    } catch (e: Throwable) {
      return CacheResult.Failure(
        error = CacheError.FILE_STATE_WRONG,
        source = CacheSource.REMOTE,
        exception = e
      )
    }

    // A URL with no recognizable extension gets an empty string.
    val extension = getFileExtensionFromUrl(url) ?: ""
    val version = response.protocol
    // The size is the bytes kept from earlier attempts plus the bytes read in this call.
    val cachedFile = CachedFile(
      url = url,
      fileName = fileName,
      file = finalFile,
      extension = extension,
      size = downloadedBytes + currentDownloadProgress.toLong(),
      version = version,
      priority = effectivePriority
    )
    return CacheResult.Success(cachedFile, CacheSource.REMOTE)
  }
}
