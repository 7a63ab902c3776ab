/*
 * Copies an InputStream into an OutputStream in chunks, reporting the running byte total to an
 * optional callback and returning the total.
 */
package util

import java.io.InputStream
import java.io.OutputStream

//进度文件拷贝
fun InputStream.copyToWithProgress(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, currentByte: (currentByte: Long) -> Unit = {} ) : Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        // The callback runs after the next read, once per written chunk, with the cumulative
        // count.
        currentByte(bytesCopied)
    }
    return bytesCopied
}
