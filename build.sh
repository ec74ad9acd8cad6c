# Resolves the dependencies, links the resources with R.java's ids, then runs the tests.
set -e
mvn -q test-compile
r=~/.m2/repository
perl -ne '$t=$1 if/class (\w+)/;printf"com.ralnerex.science19831:$t/%s = 0x%x\n",$1,$2 while/int (\w+) = (\d+)/g' src/main/java/com/ralnerex/science19831/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I $r/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids target/res.zip
cd target/test-classes
jar xf $r/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn -q test
