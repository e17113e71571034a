-- Stub service seed: catalog SunriseBuilders, the own database of company 2 (Sunrise Builders Pvt Ltd, Navi Mumbai),
-- named by its DataBaseName in the company list of data/BuiltUpServer.sql. Tables: ../schema.sql. "Today" is 2026-12-17.
-- Ids differ from those of BuiltUpServer (schemes 11-12, buyers 101 on) so that no row answers for the other company.
-- Users (password): admin (sunrise@123, ADMIN), kiran (kiran@123, USER), anita, deepak (SALES), ravi (ACCOUNTS).

-- Users of company 2.
INSERT INTO Users VALUES
 (101, 2, 'admin', 'sunrise@123', 'ADMIN', '9820012345', 'admin@sunrisebuilders.example', TRUE),
 (102, 2, 'kiran', 'kiran@123', 'USER', '9820023456', 'kiran@sunrisebuilders.example', TRUE),
 (103, 2, 'anita', 'anita@123', 'SALES', '9820034567', 'anita@sunrisebuilders.example', TRUE),
 (104, 2, 'deepak', 'deepak@123', 'SALES', '9820045678', 'deepak@sunrisebuilders.example', FALSE),
 (105, 2, 'ravi', 'ravi@123', 'ACCOUNTS', '9820056789', 'ravi@sunrisebuilders.example', FALSE);

-- Schemes of company 2, their users, buildings and wings (Orchid and Lotus both have a wing "A").
INSERT INTO Scheme VALUES (11, 2, 'Sunrise Residency', 'Kharghar', 'Navi Mumbai', 9500, '2025-09-01'),
 (12, 2, 'Sunrise Plaza', 'Vashi', 'Navi Mumbai', 14000, '2026-03-01');
INSERT INTO UserScheme VALUES (101, 11), (101, 12), (102, 11), (103, 11), (103, 12), (104, 11), (104, 12), (105, 11),
 (105, 12);
-- A scheme still being planned, with no buildings yet (the MIS summary has no rows for it), assigned to admin.
INSERT INTO Scheme VALUES (13, 2, 'Sunrise Greens', 'Ulwe', 'Navi Mumbai', 8200, '2027-04-01');
INSERT INTO UserScheme VALUES (101, 13);
INSERT INTO Building VALUES (11, 11, 'Orchid'), (12, 11, 'Lotus'), (13, 12, 'Plaza');
INSERT INTO Wing VALUES (101, 11, 11, 'A', 3), (102, 11, 11, 'B', 3), (103, 12, 11, 'A', 3), (104, 13, 12, 'A', 3);
-- Plaza B: one floor of two shops, both sold.
INSERT INTO Wing VALUES (105, 13, 12, 'B', 1);

-- Flats: on each floor of a wing, flat n (1, 2) has the rooms and area listed here.
-- FlatId = WingId * 100 + Floor * 10 + n, FlatNo = Floor * 100 + n (e.g. flat 10122 = wing 101 (Orchid A), "A-202").
-- Rate = scheme rate + 50 a floor above the first.
INSERT INTO Flat (FlatId, SchemeId, BldgId, WingId, Floor, FlatNo, UnitNumber, NoofRooms, Purpose, CarpetArea,
  SaleableArea, Rate, Amount)
SELECT w.WingId * 100 + f.X * 10 + t.n, w.SchemeId, w.BldgId, w.WingId, f.X, CAST(f.X * 100 + t.n AS VARCHAR),
  w.WingNo || '-' || (f.X * 100 + t.n), t.NoofRooms, t.Purpose, ROUND(t.Area * 0.78, 0), t.Area,
  s.Rate + (f.X - 1) * 50, CAST(t.Area * (s.Rate + (f.X - 1) * 50) AS INT)
FROM Wing w JOIN Scheme s ON s.SchemeId = w.SchemeId
JOIN (VALUES (101, 1, '2 BHK', 'Residential', 1020.0), (101, 2, '1 BHK', 'Residential', 640.0),
  (102, 1, '3 BHK', 'Residential', 1380.0), (102, 2, '2 BHK', 'Residential', 1040.0),
  (103, 1, '2 BHK', 'Residential', 1000.0), (103, 2, '1 BHK', 'Residential', 630.0),
  (104, 1, 'Shop', 'Commercial', 420.0), (104, 2, 'Office', 'Commercial', 760.0),
  (105, 1, 'Shop', 'Commercial', 380.0), (105, 2, 'Shop', 'Commercial', 350.0)) AS t(WingId, n, NoofRooms, Purpose, Area)
  ON t.WingId = w.WingId
JOIN SYSTEM_RANGE(1, 20) f ON f.X <= w.NoOfFloors;

-- Flats held for a prospect (blocked for 7 days by a sales user) and investor flats.
MERGE INTO Flat USING (VALUES (10132, 'anita', DATE '2026-12-15'), (10332, 'deepak', DATE '2026-12-16'),
  (10431, 'deepak', DATE '2026-12-17')) AS b(FlatId, BlockedBy, BlockedOn)
  ON Flat.FlatId = b.FlatId
WHEN MATCHED THEN UPDATE SET BlockFlat = TRUE, BlockedBy = b.BlockedBy, BlockedOn = b.BlockedOn,
  BlockTillDt = DATEADD(DAY, 7, b.BlockedOn), BlockTillTime = '18:00';
UPDATE Flat SET IsInvestorFlat = TRUE WHERE FlatId IN (10221, 10432);

-- Buyers: one per sold flat. Agreement done for bookings over a month old. IsAllotmentApproved: FALSE = allotment
-- waiting for approval (103, 106), NULL = booking not yet approved (no allotment yet).
INSERT INTO Customer (CustId, FlatId, Title, FirstName, MiddleName, LastName, BDate, AnnDate, PANNo, AadharCardNo,
  OccupationType, Occupation, Cellular, EMail, PresAdd, PresAdd1, PresCity, PresPin, AgreementDone, IsAllotmentApproved)
VALUES
 (101, 10111, 'Mr', 'Vinayak', 'Madhav', 'Patkar', '1974-05-06', '2000-02-11', 'AFKPP2231K', '2231 4456 6670', 'Service', 'Port Trust Officer', '9820330101', 'vinayak.patkar@mail.example', 'B-7 Sector 9', 'Nerul', 'Navi Mumbai', '400706', TRUE, TRUE),
 (102, 10112, 'Mrs', 'Rashmi', 'Ajit', 'Naik', '1983-10-14', '2008-05-04', 'BNKPN5568L', '5568 7790 1123', 'Service', 'Pharmacist', '9820330102', 'rashmi.naik@mail.example', '402 Sai Darshan', 'Sanpada', 'Navi Mumbai', '400705', TRUE, TRUE),
 (103, 10121, 'Mr', 'Sameer', 'Iqbal', 'Ansari', '1986-12-09', '2012-03-18', 'CLMPA8874M', '8874 0012 3346', 'Business', 'Garment Exporter', '9820330103', 'sameer.ansari@mail.example', '21 Palm Beach Road', 'Seawoods', 'Navi Mumbai', '400706', TRUE, FALSE),
 (104, 10211, 'Mr', 'Dinesh', 'Chandra', 'Pillai', '1971-03-27', '1998-09-10', 'ADOPP3345N', '3345 6671 9902', 'Service', 'Marine Engineer', '9820330104', 'dinesh.pillai@mail.example', '12 Jalvayu Vihar', 'Kharghar', 'Navi Mumbai', '410210', TRUE, TRUE),
 (105, 10222, 'Ms', 'Tanvi', 'Hemant', 'Rane', '1992-07-01', NULL, 'EPQPR6612P', '6612 9903 2235', 'Service', 'Graphic Designer', '9820330105', 'tanvi.rane@mail.example', 'C-9 Gharkul', 'Kharghar', 'Navi Mumbai', '410210', TRUE, TRUE),
 (106, 10231, 'Mr', 'Joseph', 'Thomas', 'D''Souza', '1979-11-24', '2006-04-22', 'BRSPD9901Q', '9901 2236 5568', 'Service', 'Hotel Manager', '9820330106', 'joseph.dsouza@mail.example', '3 St Mary Colony', 'Vashi', 'Navi Mumbai', '400703', TRUE, FALSE),
 (107, 10311, 'Mrs', 'Archana', 'Vilas', 'Sawant', '1980-02-02', '2004-12-06', 'CTUPS1123R', '1123 5569 8890', 'Service', 'Bank Manager', '9820330107', 'archana.sawant@mail.example', '88 Sawant Wadi', 'Airoli', 'Navi Mumbai', '400708', TRUE, TRUE),
 (108, 10321, 'Mr', 'Hemant', 'Baburao', 'Mhatre', '1977-09-19', '2003-05-15', 'AVWPM4456S', '4456 8891 1124', 'Business', 'Fishing Boat Owner', '9820330108', 'hemant.mhatre@mail.example', 'Mhatre Ali, House 14', 'Belapur', 'Navi Mumbai', '400614', FALSE, NULL),
 (109, 10131, 'Mr', 'Rakesh', 'Omprakash', 'Yadav', '1988-04-11', '2014-06-30', 'GXYPY7789T', '7789 1125 4457', 'Service', 'Railway Clerk', '9820330109', 'rakesh.yadav@mail.example', 'Room 22, Railway Colony', 'Panvel', 'Navi Mumbai', '410206', FALSE, NULL),
 (110, 10411, 'Mr', 'Bharat', 'Jayant', 'Thakkar', '1969-08-08', '1995-01-20', 'AZAPT1126U', '1126 4458 7780', 'Business', 'Grocery Wholesaler', '9820330110', 'bharat.thakkar@mail.example', '5 APMC Market', 'Vashi', 'Navi Mumbai', '400703', TRUE, TRUE),
 (111, 10412, 'Mrs', 'Fatima', 'Zubair', 'Sayyed', '1984-01-30', '2006-08-13', 'CBCPS4459V', '4459 7781 0013', 'Professional', 'Chartered Accountant', '9820330111', 'fatima.sayyed@mail.example', '17 Sector 5', 'Koparkhairane', 'Navi Mumbai', '400709', FALSE, NULL),
 (112, 10422, 'Mr', 'Siddharth', 'Naresh', 'Kapoor', '1990-05-25', NULL, 'DDEPK7782W', '7782 0014 3346', 'Business', 'IT Consultant', '9820330112', 'siddharth.kapoor@mail.example', '1201 Palm Heights', 'Seawoods', 'Navi Mumbai', '400706', FALSE, NULL),
 (113, 10312, 'Ms', 'Aditi', 'Milind', 'Karnik', '1994-03-13', NULL, 'HFGPK0015X', '0015 3347 6679', 'Service', 'Lawyer', '9820330113', 'aditi.karnik@mail.example', 'B-5 Sector 15', 'CBD Belapur', 'Navi Mumbai', '400614', FALSE, NULL),
 (114, 10122, 'Mr', 'Pravin', 'Dnyaneshwar', 'Patil', '1985-10-05', '2011-11-11', 'EIJPP3348Y', '3348 6670 9902', 'Service', 'Civil Engineer', '9820330114', 'pravin.patil@mail.example', '9 Patil Aali', 'Ulwe', 'Navi Mumbai', '410206', FALSE, NULL),
 (115, 10511, 'Mr', 'Ramesh', 'Kantilal', 'Shah', '1968-02-17', '1994-11-27', 'AJKPS5581Z', '5581 2237 9904', 'Business', 'Jeweller', '9820330115', 'ramesh.shah@mail.example', '14 Sector 17', 'Vashi', 'Navi Mumbai', '400703', TRUE, TRUE),
 (116, 10512, 'Mrs', 'Leena', 'Prakash', 'Kamath', '1982-06-09', '2007-02-02', 'BLMPK6692A', '6692 3348 0015', 'Business', 'Pharmacy Owner', '9820330116', 'leena.kamath@mail.example', '6 Sector 10', 'Sanpada', 'Navi Mumbai', '400705', TRUE, TRUE);

-- Bookings: BookingId = CustId. Waiting for post approval: 109, 114 (scheme 11), 111 (scheme 12);
-- waiting for director approval: 108, 113 (scheme 11), 112 (scheme 12).
INSERT INTO Booking (BookingId, BookingDate, QuotDt, BookingAmt, ChqNo, BankName, ParkingType, GSTBenefitAmount, Rent,
  Notes, BookingDoneBy, Broker, BrokerAmount, Referal, ReferalAmount, PostApproved, DirectorApproved)
VALUES
 (101, '2026-01-20', '2026-01-13', 100000, '010144', 'Saraswat Bank', 'Covered', 0, FALSE, '', 'anita', '', 0, '', 0, TRUE, TRUE),
 (102, '2026-04-09', '2026-04-02', 100000, '020277', 'HDFC Bank', 'Covered', 25000, FALSE, '', 'deepak', 'Navi Homes', 40000, '', 0, TRUE, TRUE),
 (103, '2026-07-16', '2026-07-09', 151000, '030388', 'ICICI Bank', 'Covered', 0, TRUE, 'Will rent out', 'anita', '', 0, '', 0, TRUE, TRUE),
 (104, '2026-03-02', '2026-02-23', 100000, '040411', 'State Bank of India', 'Covered', 0, FALSE, '', 'deepak', '', 0, 'Vinayak Patkar', 15000, TRUE, TRUE),
 (105, '2026-08-25', '2026-08-18', 75000, '050522', 'Axis Bank', 'Open', 25000, FALSE, 'First home', 'anita', '', 0, '', 0, TRUE, TRUE),
 (106, '2026-10-30', '2026-10-24', 100000, '060633', 'HDFC Bank', 'Covered', 0, FALSE, '', 'deepak', 'Navi Homes', 45000, '', 0, TRUE, TRUE),
 (107, '2026-05-19', '2026-05-12', 100000, '070744', 'Saraswat Bank', 'Covered', 0, FALSE, '', 'anita', '', 0, '', 0, TRUE, TRUE),
 (108, '2026-12-15', '2026-12-08', 100000, '080855', 'Bank of Baroda', 'Covered', 0, FALSE, 'Local resident, wants early possession', 'deepak', '', 0, '', 0, TRUE, FALSE),
 (109, '2026-12-17', '2026-12-12', 51000, '090966', 'Union Bank of India', 'Open', 25000, FALSE, '', 'anita', '', 0, 'Dinesh Pillai', 15000, FALSE, FALSE),
 (110, '2026-06-06', '2026-05-30', 200000, '101077', 'Kotak Mahindra Bank', 'None', 0, TRUE, 'Shop for grocery outlet', 'deepak', '', 0, '', 0, TRUE, TRUE),
 (111, '2026-12-17', '2026-12-10', 200000, '111188', 'HDFC Bank', 'Covered', 0, FALSE, 'Office for CA practice', 'anita', 'Navi Homes', 60000, '', 0, FALSE, FALSE),
 (112, '2026-12-17', '2026-12-11', 200000, '121299', 'ICICI Bank', 'Covered', 0, TRUE, '', 'deepak', '', 0, '', 0, TRUE, FALSE),
 (113, '2026-12-11', '2026-12-04', 75000, '131300', 'State Bank of India', 'Open', 25000, FALSE, '', 'anita', '', 0, '', 0, TRUE, FALSE),
 (114, '2026-12-17', '2026-12-10', 100000, '141411', 'HDFC Bank', 'Covered', 0, FALSE, 'Needs home loan', 'deepak', '', 0, 'Archana Sawant', 15000, FALSE, FALSE),
 (115, '2026-04-20', '2026-04-13', 200000, '151522', 'Saraswat Bank', 'None', 0, FALSE, 'Shop for jewellery store', 'deepak', '', 0, '', 0, TRUE, TRUE),
 (116, '2026-05-11', '2026-05-04', 200000, '161633', 'HDFC Bank', 'None', 0, TRUE, 'Shop for pharmacy', 'anita', '', 0, '', 0, TRUE, TRUE);

-- Co-purchasers named on bookings (CoPurName = first name).
INSERT INTO BookingCoPurchaser (BookingCoPurDtlsId, BookingId, CoPurTitle, CoPurName, CoPurMiddleName, CoPurLastName,
  CoPurBDate, CoPurCell, CoPurPANNo, CoPurEmail, CoPurOccupationType, CoPurOccupation, CoPurRelation)
VALUES
 (101, 101, 'Mrs', 'Smita', 'Vinayak', 'Patkar', '1977-09-12', '9820340101', 'AFKPP2232L', 'smita.patkar@mail.example', 'Housewife', '', 'Wife'),
 (102, 108, 'Mrs', 'Sharda', 'Hemant', 'Mhatre', '1980-01-21', '9820340108', 'AVWPM4457T', '', 'Housewife', '', 'Wife'),
 (103, 109, 'Mrs', 'Sunita', 'Rakesh', 'Yadav', '1990-03-08', '9820340109', 'GXYPY7790U', 'sunita.yadav@mail.example', 'Service', 'Teacher', 'Wife'),
 (104, 111, 'Mr', 'Zubair', 'Ahmed', 'Sayyed', '1980-06-17', '9820340111', 'CBCPS4460W', 'zubair.sayyed@mail.example', 'Business', 'Travel Agent', 'Husband'),
 (105, 112, 'Mr', 'Naresh', 'Kumar', 'Kapoor', '1960-12-12', '9820340112', 'AAKPK1111X', '', 'Business', 'Trader', 'Father'),
 (106, 113, 'Mr', 'Milind', 'Shripad', 'Karnik', '1963-07-07', '9820340113', 'ABKPK2222Y', '', 'Retired', 'Engineer', 'Father'),
 (107, 114, 'Mrs', 'Jyoti', 'Pravin', 'Patil', '1988-02-26', '9820340114', 'EIJPP3349Z', 'jyoti.patil@mail.example', 'Service', 'Nurse', 'Wife'),
 (108, 114, 'Mr', 'Dnyaneshwar', 'Baburao', 'Patil', '1958-05-05', '9820340115', 'ACJPP4444A', '', 'Retired', 'Farmer', 'Father');

-- Receipts of December beyond those made from the dues below (RecptNo 2301 on; IsApproved FALSE = waiting for approval).
INSERT INTO Receipt (RecptNo, ManualRecptNo, CustId, RecptDt, PayBy, CheqNo, BnkNm, BasicAmt, PayAgainst, IsApproved,
  CreatedBy)
VALUES
 (2301, 951, 101, '2026-12-16', 'NEFT', 'UTR26121601', 'Saraswat Bank', 969000, 'On 4th slab', TRUE, 'ravi'),
 (2302, 952, 104, '2026-12-17', 'RTGS', 'UTR26121704', 'State Bank of India', 1311000, 'On 4th slab', TRUE, 'ravi'),
 (2303, 953, 108, '2026-12-15', 'Cheque', '080855', 'Bank of Baroda', 100000, 'Booking amount', FALSE, 'ravi'),
 (2304, 954, 109, '2026-12-17', 'Cheque', '090966', 'Union Bank of India', 51000, 'Booking amount', FALSE, 'ravi'),
 (2305, 955, 111, '2026-12-17', 'Cheque', '111188', 'HDFC Bank', 200000, 'Booking amount', FALSE, 'ravi'),
 (2306, 956, 112, '2026-12-17', 'Cheque', '121299', 'ICICI Bank', 200000, 'Booking amount', TRUE, 'ravi'),
 (2307, 957, 113, '2026-12-11', 'Cheque', '131300', 'State Bank of India', 75000, 'Booking amount', TRUE, 'ravi'),
 (2308, 958, 114, '2026-12-17', 'Cheque', '141411', 'HDFC Bank', 100000, 'Booking amount', FALSE, 'ravi'),
 (2309, 959, 105, '2026-12-17', 'NEFT', 'UTR26121705', 'Axis Bank', 520000, 'On 1st slab', TRUE, 'ravi'),
 (2310, 960, 110, '2026-12-17', 'Cheque', '101545', 'Kotak Mahindra Bank', 588000, 'On 2nd slab', TRUE, 'ravi');

-- Enquiry contacts. Converted leads: contacts 101-106 became customers 108, 109, 112, 113, 114, 111.
INSERT INTO Contact (ContactId, CustName, CustCat, CustSubCat, CustAdd1, CustAdd2, CustCity, CustPin, CustCellular,
  CustEMail, CustNotes, ActCustId)
VALUES
 (101, 'Hemant Mhatre', 'Individual', 'Self Employed', 'Mhatre Ali, House 14', 'Belapur', 'Navi Mumbai', '400614', '9820330108', 'hemant.mhatre@mail.example', 'Booked Lotus A-201', 108),
 (102, 'Rakesh Yadav', 'Individual', 'Salaried', 'Room 22, Railway Colony', 'Panvel', 'Navi Mumbai', '410206', '9820330109', 'rakesh.yadav@mail.example', '', 109),
 (103, 'Siddharth Kapoor', 'Individual', 'Self Employed', '1201 Palm Heights', 'Seawoods', 'Navi Mumbai', '400706', '9820330112', 'siddharth.kapoor@mail.example', 'Office in Plaza', 112),
 (104, 'Aditi Karnik', 'Individual', 'Professional', 'B-5 Sector 15', 'CBD Belapur', 'Navi Mumbai', '400614', '9820330113', 'aditi.karnik@mail.example', '', 113),
 (105, 'Pravin Patil', 'Individual', 'Salaried', '9 Patil Aali', 'Ulwe', 'Navi Mumbai', '410206', '9820330114', 'pravin.patil@mail.example', '', 114),
 (106, 'Fatima Sayyed', 'Individual', 'Professional', '17 Sector 5', 'Koparkhairane', 'Navi Mumbai', '400709', '9820330111', 'fatima.sayyed@mail.example', '', 111),
 (107, 'Suhas Gharat', 'Individual', 'Salaried', '4 Gharat Wadi', 'Kamothe', 'Navi Mumbai', '410209', '9867120107', 'suhas.gharat@mail.example', 'Wants 2 BHK near station', 0),
 (108, 'Nisha Koli', 'Individual', 'Salaried', '12 Koliwada', 'Sanpada', 'Navi Mumbai', '400705', '9867120108', 'nisha.koli@mail.example', '', 0),
 (109, 'Vikram Singh', 'Individual', 'Self Employed', '55 Sector 19', 'Vashi', 'Navi Mumbai', '400703', '9867120109', 'vikram.singh@mail.example', 'Wants a road facing shop', 0),
 (110, 'Manisha Tandel', 'Individual', 'Investor', '7 Tandel Bungalow', 'Uran', 'Navi Mumbai', '400702', '9867120110', 'manisha.tandel@mail.example', '', 0),
 (111, 'Prasad Mhaske', 'Individual', 'Professional', '301 Sector 10', 'Kharghar', 'Navi Mumbai', '410210', '9867120111', 'prasad.mhaske@mail.example', '', 0),
 (112, 'Rekha Nambiar', 'Individual', 'Salaried', 'C-14 Sector 21', 'Nerul', 'Navi Mumbai', '400706', '9867120112', 'rekha.nambiar@mail.example', '', 0),
 (113, 'Akash Bhoir', 'Individual', 'Self Employed', 'Bhoir Pada', 'Airoli', 'Navi Mumbai', '400708', '9867120113', 'akash.bhoir@mail.example', '', 0),
 (114, 'Pooja Chavan', 'Individual', 'Salaried', '8 Sector 2', 'Ghansoli', 'Navi Mumbai', '400701', '9867120114', 'pooja.chavan@mail.example', '', 0),
 (115, 'Santosh Kadam', 'Individual', 'Salaried', '23 Sector 7', 'Kopar Khairane', 'Navi Mumbai', '400709', '9867120115', 'santosh.kadam@mail.example', '', 0),
 (116, 'Heena Merchant', 'Individual', 'Self Employed', '9 Palm Beach Road', 'Seawoods', 'Navi Mumbai', '400706', '9867120116', 'heena.merchant@mail.example', '', 0),
 (117, 'Anil Vartak', 'Individual', 'Salaried', '16 Sector 12', 'Kharghar', 'Navi Mumbai', '410210', '9867120117', 'anil.vartak@mail.example', '', 0),
 (118, 'Geeta Patwardhan', 'Individual', 'Professional', '2 Sector 4', 'Vashi', 'Navi Mumbai', '400703', '9867120118', 'geeta.patwardhan@mail.example', '', 0);

-- Enquiries (leads) with their survey answers, September to today (2026-12-17).
INSERT INTO Enquiry (EnquiryId, ContactId, SchemeId, EnquiryDate, ModeOfEnquiryId, UnitTypeId, UnitAreaId,
  InfoSourceId, BudgetId, PlanofPurchase, LoanAssistance, OtherDetails, IntensityId, CreatedBy)
VALUES
 (101, 107, 11, '2026-09-12', 1, 2, 3, 1, 4, 'Within 6 Months', TRUE, '', 2, 'anita'),
 (102, 108, 11, '2026-10-03', 2, 1, 2, 3, 3, 'Within 1 Year', TRUE, '', 3, 'deepak'),
 (103, 109, 12, '2026-10-17', 1, 4, 1, 2, 4, 'Within 3 Months', FALSE, 'Needs road facing shop', 2, 'deepak'),
 (104, 110, 11, '2026-11-07', 1, 3, 4, 5, 5, 'After 1 Year', FALSE, '', 3, 'anita'),
 (105, 101, 11, '2026-11-21', 1, 2, 3, 4, 5, 'Immediately', TRUE, '', 1, 'deepak'),
 (106, 111, 12, '2026-11-28', 3, 5, 3, 3, 5, 'Within 6 Months', TRUE, '', 2, 'deepak'),
 (107, 104, 11, '2026-12-02', 1, 2, 3, 6, 4, 'Immediately', TRUE, '', 1, 'anita'),
 (108, 106, 12, '2026-12-04', 1, 5, 3, 4, 5, 'Immediately', TRUE, 'Office near station', 1, 'anita'),
 (109, 102, 11, '2026-12-09', 1, 1, 2, 4, 3, 'Within 3 Months', TRUE, '', 1, 'anita'),
 (110, 112, 11, '2026-12-12', 2, 2, 3, 1, 4, 'Within 3 Months', TRUE, '', 2, 'deepak'),
 (111, 105, 11, '2026-12-13', 1, 2, 3, 2, 4, 'Immediately', TRUE, '', 1, 'deepak'),
 (112, 103, 12, '2026-12-14', 1, 5, 3, 3, 5, 'Immediately', FALSE, '', 1, 'deepak'),
 (113, 113, 11, '2026-12-15', 1, 3, 4, 6, 5, 'Within 6 Months', FALSE, '', 2, 'anita'),
 (114, 114, 12, '2026-12-16', 1, 4, 1, 1, 3, 'Within 1 Year', TRUE, '', 3, 'deepak'),
 (115, 115, 11, '2026-12-16', 1, 2, 3, 5, 4, 'Within 3 Months', TRUE, '', 2, 'anita'),
 (116, 116, 11, '2026-12-17', 1, 1, 2, 1, 2, 'Within 6 Months', TRUE, '', 2, 'anita'),
 (117, 117, 11, '2026-12-17', 1, 2, 3, 4, 4, 'Immediately', TRUE, 'Wants B wing', 1, 'deepak'),
 (118, 118, 12, '2026-12-17', 2, 5, 3, 3, 5, 'Within 3 Months', FALSE, '', 2, 'anita'),
 (119, 107, 11, '2026-12-17', 1, 2, 3, 1, 4, 'Within 3 Months', TRUE, 'Second visit', 1, 'anita');

-- Follow-ups: done ones carry date, user and notes; pending ones (IsDone FALSE) only the planned date.
INSERT INTO FollowUp VALUES
 (101, 101, '2026-09-19', TRUE, '2026-09-19', 'anita', 'Will visit after Navratri'),
 (102, 102, '2026-10-10', FALSE, NULL, '', ''),
 (103, 103, '2026-10-24', TRUE, '2026-10-25', 'deepak', 'Shop rates sent'),
 (104, 105, '2026-11-28', TRUE, '2026-11-28', 'deepak', 'Negotiating floor rise'),
 (105, 106, '2026-12-05', TRUE, '2026-12-06', 'deepak', 'Asked for office layout'),
 (106, 107, '2026-12-08', TRUE, '2026-12-08', 'anita', 'Booking fixed for the 11th'),
 (107, 109, '2026-12-14', TRUE, '2026-12-14', 'anita', 'Loan approved'),
 (108, 110, '2026-12-18', FALSE, NULL, '', ''),
 (109, 111, '2026-12-15', TRUE, '2026-12-15', 'deepak', 'Cheque collected'),
 (110, 113, '2026-12-18', FALSE, NULL, '', ''),
 (111, 114, '2026-12-17', TRUE, '2026-12-17', 'deepak', 'Not interested in Plaza'),
 (112, 115, '2026-12-19', FALSE, NULL, '', ''),
 (113, 117, '2026-12-19', FALSE, NULL, '', ''),
 (114, 119, '2026-12-20', FALSE, NULL, '', ''),
 (115, 104, '2026-11-20', TRUE, '2026-11-21', 'anita', 'Postponed purchase');

-- A scheme just launched: one priced flat, not sold yet (nothing sold, so the area summary has no average rate).
INSERT INTO Scheme VALUES (14, 2, 'Sunrise Meadows', 'Panvel', 'Navi Mumbai', 7200, '2027-01-10');
INSERT INTO Building VALUES (14, 14, 'Meadow');
INSERT INTO Wing VALUES (106, 14, 14, 'A', 1);
INSERT INTO Flat (FlatId, SchemeId, BldgId, WingId, Floor, FlatNo, UnitNumber, NoofRooms, Purpose, CarpetArea,
  SaleableArea, Rate, Amount)
VALUES (10611, 14, 14, 106, 1, '101', 'A-101', '2 BHK', 'Residential', 796, 1020.0, 7200, 7344000);
-- An office tower sold floor by floor (no user assigned yet): 20 floors of 15,000 sq ft, the lower ten sold, agreements
-- pending. FlatId = 10700 + Floor. Its agreement total and its unsold area's value each pass 2,147,483,647.
INSERT INTO Scheme VALUES (15, 2, 'Sunrise Tech Park', 'Airoli', 'Navi Mumbai', 15000, '2026-06-01');
INSERT INTO Building VALUES (15, 15, 'Tech Park');
INSERT INTO Wing VALUES (107, 15, 15, 'A', 20);
INSERT INTO Flat (FlatId, SchemeId, BldgId, WingId, Floor, FlatNo, UnitNumber, NoofRooms, Purpose, CarpetArea,
  SaleableArea, Rate, Amount)
SELECT 10700 + X, 15, 15, 107, X, CAST(X * 100 + 1 AS VARCHAR), 'A-' || (X * 100 + 1), 'Office', 'Commercial', 11700.0,
  15000.0, 15000 + (X - 1) * 50, 15000 * (15000 + (X - 1) * 50) FROM SYSTEM_RANGE(1, 20);
INSERT INTO Customer (CustId, FlatId, Title, FirstName, MiddleName, LastName, Cellular, EMail, AgreementDone)
SELECT 120 + X, 10700 + X, 'M/s', 'Airoli', '', 'Infotech ' || X, CAST(9820330120 + X AS VARCHAR), '', FALSE
FROM SYSTEM_RANGE(1, 10);
