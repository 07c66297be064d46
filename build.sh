# Links src/main/res under R's ids, compiles the Java, then checks the package: ids and launcher.
set -e
t=target
mkdir -p $t/classes
awk '/class/{k=$5}/ int /{sub(";","");n=$4;if(k=="style")gsub("_",".",n);printf "com.seldevio.panel:%s/%s = 0x%x\n",k,n,$6}' src/main/java/com/seldevio/panel/R.java | sort >$t/ids
aapt2 compile --dir src/main/res -o $t/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids $t/ids -o $t/panel.ap_ $t/res.zip
mvn -q -B dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory=$t
javac -cp $t/android-all-14-robolectric-10818077.jar -d $t/classes $(find src/main/java -name '*.java')
aapt2 dump resources $t/panel.ap_ | awk '/ resource /{print "com.seldevio.panel:"$3" = "$2}' | sort | diff $t/ids -
aapt dump badging $t/panel.ap_ | grep "launchable-activity: name='com.seldevio.panel.MainActivity'"
