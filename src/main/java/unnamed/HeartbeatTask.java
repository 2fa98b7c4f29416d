/*
 * Runs one of two jobs on the storage object, chosen by mode, and each job holds that object's
 * lock so the two never interleave. The read job takes entries from the holder behind storage.a,
 * calls its b method, and packs each entry's agent and dates into a JSON payload. The record job
 * passes the current time and the value from storage.c to the holder's h method.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 모드 0에서는 저장된 하트비트를 JSON으로 묶어 압축·인코딩한 문자열을 돌려주고,
 * 그 밖의 모드에서는 현재 시각으로 하트비트를 기록합니다.
 */
public final class HeartbeatTask implements Callable {

  public final int mode;
  public final xj1 storage;

  public HeartbeatTask(xj1 storage, int mode) {
    this.mode = mode;
    this.storage = storage;
  }

  @Override
  public final Object call() throws IOException, JSONException {
    switch (mode) {
      case 0:
        synchronized (storage) {
          ux2 holder = (ux2) storage.a.get();
          // Entries are read before b is called, and both calls happen under the same lock.
          ArrayList entries = holder.c();
          holder.b();
          JSONArray heartbeats = new JSONArray();
          for (int i = 0; i < entries.size(); i++) {
            uu entry = (uu) entries.get(i);
            JSONObject heartbeatsObject = new JSONObject();
            heartbeatsObject.put("agent", entry.a);
            heartbeatsObject.put("dates", new JSONArray(entry.b));
            heartbeats.put(heartbeatsObject);
          }
          JSONObject heartbeatsPayloadJson = new JSONObject();
          heartbeatsPayloadJson.put("heartbeats", heartbeats);
          heartbeatsPayloadJson.put("version", "2");
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
          try (Base64OutputStream outputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
            // The inner gzip stream closes first, writes its trailer through the Base64 stream and
            // closes that stream too; the buffer is read only after both blocks end, so the
            // encoded bytes are complete.
            try (OutputStream gzip = new GZIPOutputStream(outputStream)) {
              String heartbeatsPayloadString = heartbeatsPayloadJson.toString();
              gzip.write(heartbeatsPayloadString.getBytes("UTF-8"));
            }
          }

          String encodedHeartbeats = new String(byteArrayOutputStream.toByteArray(), "UTF-8");
          return encodedHeartbeats;
        }
      default:
        synchronized (this.storage) {
          ((ux2) this.storage.a.get())
                  .h(System.currentTimeMillis(), ((um1) this.storage.c.get()).a());
          return null;
        }
    }
  }
}
