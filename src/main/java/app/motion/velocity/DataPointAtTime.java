/*
 * Mutable pair of a long time and a float value, with value equality: two points are equal only
 * when both fields match.
 */
package app.motion.velocity;

public final class DataPointAtTime {

   public long time;
    public float dataPoint;

  public DataPointAtTime(long time, float dataPoint) {
        this.time = time;
     this.dataPoint = dataPoint;
   }

   public final float getDataPoint() {
      return this.dataPoint;
  }

   public final long getTime() {
       return this.time;
   }

   public final void setDataPoint(float dataPoint) {
       this.dataPoint = dataPoint;
   }

   public final void setTime(long time) {
       this.time = time;
   }

   /**
    * Compares dataPoint with Float.compare, so two NaN values count as equal while 0.0f and -0.0f
    * do not, which keeps equals consistent with Float.hashCode.
    */
   public boolean equals(Object other) {
       if (this == other) {
            return true;
        } else if (!(other instanceof DataPointAtTime)) {
            return false;
       } else {
           DataPointAtTime that = (DataPointAtTime)other;
         if (this.time != that.time) {
                return false;
            } else {
                return Float.compare(this.dataPoint, that.dataPoint) == 0;
           }
       }
   }

   /**
    * Multiplies the time hash by 31 and adds the float hash, covering the same two fields equals
    * checks.
    */
   public int hashCode() {
        int timeHash = Long.hashCode(this.time);
        return Float.hashCode(this.dataPoint) + timeHash * 31;
    }

    public String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
    }
}
