/*
 * Callable that builds a new FileInfo from the stored FileEntry's fileData on each call.
 */
package o;

import java.util.concurrent.Callable;

public final class FileInfoCallable implements Callable {
   private FileEntry queueFile;

   @Override
   public final Object call() {
      FileEntry file = this.queueFile;
      return new FileInfo(file.fileData);
   }

   public FileInfoCallable(FileEntry file) {
      this.queueFile = file;
   }
}
